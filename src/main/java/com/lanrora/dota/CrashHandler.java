/*
 * Process-wide crash hook installed by DfApplication. It runs the app exit cleanup and then passes
 * the crash to the handler that was in place before.
 */
package com.lanrora.dota;

import com.lanrora.dota.util.AppExitHelper;

class CrashHandler implements Thread.UncaughtExceptionHandler
{
    final DfApplication application;

    @Override
    public void uncaughtException(Thread t, Throwable e)
    {
        // Cleanup comes first. If no earlier handler was saved, the exception stops here after the
        // cleanup.
        AppExitHelper.exitApp(application.getApplicationContext());
        if (application.defaultExceptionHandler != null)
        {
            application.defaultExceptionHandler.uncaughtException(t, e);
        }
    }

    CrashHandler(DfApplication app)
    {
        super();
        application = app;

    }
}
