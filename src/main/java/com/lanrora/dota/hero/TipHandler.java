/*
 * Handler that shows a LightTipPopup under the filter button of NavTabHero when it receives a
 * message.
 */
package com.lanrora.dota.hero;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.lanrora.dota.R;
import com.lanrora.dota.view.LightTipPopup;

class TipHandler extends Handler {

    boolean retried = false;
    final NavTabHero tabHero;

    TipHandler(NavTabHero navTabHero) {
        super();
        tabHero = navTabHero;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        try{
            LightTipPopup tipPopup = new LightTipPopup(tabHero.getParent());
            tipPopup.showAsDropDown(tabHero.findViewById(R.id.filter_btn));
        }catch (Exception e){
            // On the first failure to show the popup, it retries once after 1000 ms; retried is
            // never reset, so every later failure shows a toast instead.
            if(!retried){
                retried = true;
                sendEmptyMessageDelayed(0,1000);
            }else{
                Toast.makeText(tabHero,"点击左上角图标开启或关闭屏幕长亮！",1000).show();
            }
            e.printStackTrace();
        }
    }
}
