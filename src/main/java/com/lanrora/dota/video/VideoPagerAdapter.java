/*
 * Pager adapter for the home banner, with one full-size ImageView per video created in setVideos.
 * instantiateItem tags each view with its position and wires the activity's banner click listener.
 * It then attaches the view and asks the activity's image loader to draw the video's cover.
 * destroyItem only detaches the view, so the same ImageView is reused when its page comes back.
 * The count stays 0 until setVideos has been called.
 */
package com.lanrora.dota.video;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lanrora.dota.model.VideoInfo;

import java.util.ArrayList;

class VideoPagerAdapter extends PagerAdapter {

    private ArrayList videos;
    private ArrayList imageViews;

    final VideoHomeActivity activity;

    VideoPagerAdapter(VideoHomeActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * Keeps the given list by reference and rebuilds every view, one per entry. Five videos give
     * five ImageViews, and notifyDataSetChanged makes the pager ask again.
     */
    final void setVideos(ArrayList videos) {
        this.videos = videos;
        
        this.imageViews = new ArrayList();
        for (int i = 0; i < this.videos.size(); i++) {
            ImageView imageView = new ImageView(activity.getApplicationContext());
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
            imageViews.add(imageView);
        }
        notifyDataSetChanged();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (imageViews != null) {
            container.removeView((View) imageViews.get(position));
        }
    }

    @Override
    public int getCount() {
        if (imageViews != null && videos != null) {
            return imageViews.size();
        }
        return 0;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (imageViews != null && videos != null) {
            ImageView view = (ImageView) imageViews.get(position);
            // The position tag is what the banner click listener uses to find the clicked video.
            view.setTag(position);
            view.setScaleType(ImageView.ScaleType.FIT_XY);
            view.setOnClickListener(activity.bannerClickListener);
            container.addView(view);
            // The view has only just been added, so its measured size may still be 0 when handed
            // to the loader.
            activity.imageLoader.setMaxHeight(view.getMeasuredHeight());
            activity.imageLoader.setMaxWidth(view.getMeasuredWidth());
            activity.imageLoader.display(view, ((VideoInfo) videos.get(position)).cover);
            return view;
        }

        return null;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page object is the ImageView itself, so identity is the match.
        return view == object;
    }

}
