/*
 * Works in two phases: callers queue LearnItems with addKeyword, then showKeywords animates the
 * current children out and adds one new TextView per queued item. onLayout later places every
 * child from the fractions stored in its tag. Showing does not empty the queue, so calling
 * showKeywords again repeats the same items unless clearKeywords runs first. Children hidden by an
 * earlier out-animation are removed on the next show.
 */
package com.lanrora.dota.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lanrora.dota.R;
import com.lanrora.dota.model.LearnItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Keyword cloud: queued items are shown as TextViews at random places, each in its own band of
 * the height. Type 1 lets new keywords grow in while the old ones grow away, type 2 the reverse.
 * Places are kept as fractions and applied in onLayout, so showing before layout works.
 */
public class KeywordsFlow extends FrameLayout {

	/**
	 * Any animType other than this value takes the shrinking branch in createAnimation.
	 */
	private static final int ANIMATION_IN = 1;

	/**
	 * Length in ms of every animation created after a change; animations already running keep
	 * their length.
	 */
	private long duration = 800L;
	private View.OnClickListener itemClickListener;
	/**
	 * The queue for the next show; its size also sets count, the number of height bands.
	 */
	private List<LearnItem> keywords = new ArrayList<LearnItem>();
	private Random random = new Random();

	public KeywordsFlow(Context context) {
		super(context);
	}

	public KeywordsFlow(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public KeywordsFlow(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void setDuration(long duration) {
		this.duration = duration;
	}

	public void setOnItemClickListener(View.OnClickListener listener) {
		this.itemClickListener = listener;
	}

	/**
	 * Queues one item for the next showKeywords.
	 */
	public void addKeyword(LearnItem item) {
		keywords.add(item);
	}

	/**
	 * Empties the queue; the keywords on screen stay until the next showKeywords.
	 */
	public void clearKeywords() {
		keywords.clear();
	}

	/**
	 * The keywords on screen leave (KeywordAnimationListener hides each at the end), and the
	 * queued ones come in.
	 */
	public void showKeywords(int animType) {
		// Walks backwards so that removeViewAt does not shift the indexes still to visit.
		for (int i = getChildCount() - 1; i >= 0; i--) {
			View child = getChildAt(i);
			// A GONE child finished its out-animation on an earlier show, so it is dropped instead
			// of being animated again.
			if (child.getVisibility() == View.GONE) {
				removeViewAt(i);
				continue;
			}
			Animation out = createAnimation(animType, false);
			out.setAnimationListener(new KeywordAnimationListener(this, (TextView) child));
			child.startAnimation(out);
		}
		int count = keywords.size();
		for (int i = 0; i < count; i++) {
			LearnItem item = keywords.get(i);
			TextView text = new TextView(getContext());
			text.setText(item.title);
			// Size is 14 to 22 sp, since nextInt(9) gives 0 to 8.
			text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14 + random.nextInt(9));
			// Alpha is forced opaque and the RGB value stays below 0x800000, so the red part is at
			// most 0x7F while green and blue take any value.
			text.setTextColor(0xFF000000 | random.nextInt(0x800000));
			// Item id and type go on keyed tags for the click handler to read; the unkeyed tag
			// stays free for the place.
			text.setTag(R.id.keywordsflow, Integer.valueOf(item.id));
			text.setTag(R.id.tag_type, Integer.valueOf(item.type));
			// Place as fractions of the free room: x anywhere, y inside band i of count.
			text.setTag(new float[] { random.nextFloat(), (i + random.nextFloat()) / count });
			text.setOnClickListener(itemClickListener);
			addView(text, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
			text.startAnimation(createAnimation(animType, true));
		}
	}

	private Animation createAnimation(int animType, boolean in) {
		// Type 1 grows: in from 0 to 1, out from 1 to 2. Type 2 shrinks: in from 2 to 1, out to 0.
		float from = animType == ANIMATION_IN ? (in ? 0f : 1f) : (in ? 2f : 1f);
		float to = animType == ANIMATION_IN ? (in ? 1f : 2f) : (in ? 1f : 0f);
		AnimationSet set = new AnimationSet(true);
		set.addAnimation(new ScaleAnimation(from, to, from, to, Animation.RELATIVE_TO_SELF, 0.5f,
				Animation.RELATIVE_TO_SELF, 0.5f));
		set.addAnimation(in ? new AlphaAnimation(0f, 1f) : new AlphaAnimation(1f, 0f));
		set.setDuration(duration);
		// Out-animations keep their end state, so a leaving keyword stays invisible until it is
		// hidden; in-animations end at scale 1 and full alpha anyway.
		set.setFillAfter(!in);
		return set;
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		int width = right - left - getPaddingLeft() - getPaddingRight();
		int height = bottom - top - getPaddingTop() - getPaddingBottom();
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			// Every child must carry the float[] tag set in showKeywords, or the cast fails.
			float[] place = (float[]) child.getTag();
			int w = child.getMeasuredWidth();
			int h = child.getMeasuredHeight();
			// Example: room 300 wide, a child 100 wide and place 0.5 give x = paddingLeft + 100,
			// so the child never crosses the right edge; a child wider than the room starts at the
			// left padding.
			int x = getPaddingLeft() + (int) (Math.max(0, width - w) * place[0]);
			int y = getPaddingTop() + (int) (Math.max(0, height - h) * place[1]);
			child.layout(x, y, x + w, y + h);
		}
	}
}
