/*
 * Background work for LogoActivity. It loads the data, pads the time to at least splashDelay, then
 * opens the home page.
 */
package com.lanrora.dota;

class SplashTask implements Runnable
{
    final LogoActivity activity;

    SplashTask(LogoActivity logoActivity)
    {
        super();
        activity = logoActivity;
    }

    @Override
    public void run()
    {
        long start = System.currentTimeMillis();

        activity.initDatabase();

        long duration = System.currentTimeMillis() - start;
        // For example, if loading takes 400 ms with a 1500 ms delay, the thread sleeps 1100 ms. If
        // loading takes 2000 ms, there is no sleep. An interruption skips the rest of the wait.
        if (duration < activity.splashDelay)
        {
            try
            {
                Thread.sleep(activity.splashDelay - duration);
            } catch (InterruptedException e)
            {
                e.printStackTrace();
            }
        }
        activity.goToHomePage();
    }
}
