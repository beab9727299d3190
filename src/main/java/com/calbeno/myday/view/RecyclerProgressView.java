/*
 * Draws an animated loading placeholder: a vertical list of progress rows that grows by one row
 * per tick until the list no longer fits, then starts over empty. startProgress resets the adapter
 * to one row and schedules a Handler runnable. Each run adds or clears rows through addItemOrClear
 * and schedules itself again, until stopProgress removes it. Each bound row fades its images in
 * and slides two gradient views from above to below, for a duration that setAnimationDelay keeps
 * equal to the tick delay.
 */
package com.calbeno.myday.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.TranslateAnimation;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calbeno.myday.R;

public class RecyclerProgressView extends RecyclerView {

    public static final String TAG = "RecyclerProgressView";

    /**
     * Default tick delay and animation duration, in milliseconds.
     */
    public static final int DEFAULT_ANIMATION_DELAY_IN_MILLIS = 1700;

    private ImageAdapter mAdapter;

    private LinearLayoutManager mLayoutManager;

    /**
     * Created with the constructing thread's looper, so ticks run on that thread.
     */
    private Handler mHandler = new Handler();


    private int mAnimationDelay =  DEFAULT_ANIMATION_DELAY_IN_MILLIS;

    /**
     * Rescheduling after each step keeps the cycle going until stopProgress removes it.
     */
    private Runnable animateRunnable = new Runnable() {
        @Override
        public void run() {
            addItemOrClear();
            scheduleAnimation();
        }

    };


    public RecyclerProgressView(Context context) {
        super(context);
        init();
    }

    public RecyclerProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void addItemOrClear() {
        // A row is added while the last row fits wholly on screen; once it does not, the list
        // resets. On an empty list both sides are -1 (no visible row, and a count of 0 minus one),
        // so a row is added.
        if(mLayoutManager.findLastCompletelyVisibleItemPosition() == (mAdapter.getItemCount() -1 ))
        {
            mAdapter.addItem();
        }
        else {
            mAdapter.clear();
        }
    }

    private void init() {
        mAdapter = new ImageAdapter(getContext());
        mLayoutManager = new LinearLayoutManager(getContext());
        setLayoutManager(mLayoutManager);
        setAdapter(mAdapter);
    }

    public void startProgress() {

        // Clearing and then adding one row gives the same starting state whatever ran before.
        mAdapter.clear();
        mAdapter.addItem();
        scheduleAnimation();
    }

    private void scheduleAnimation() {
        // Removing first leaves only one pending tick, even when this is called repeatedly.
        mHandler.removeCallbacks(animateRunnable);
        mHandler.postDelayed(animateRunnable, mAnimationDelay);
    }

    public void stopProgress() {
        mHandler.removeCallbacks(animateRunnable);
    }

    public void setAnimationDelay(int animationDelay) {

        this.mAnimationDelay = animationDelay;

        // Rows bound after this call use the new duration; animations already running keep theirs.
        mAdapter.setAnimationDuration(animationDelay);
    }

    static class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ProgressItemHolder> {

        private int mAnimationDuration = DEFAULT_ANIMATION_DELAY_IN_MILLIS;

        private Context mContext;
        private LayoutInflater mLayoutInflater;
        /**
         * Rows carry no data, so the count is the only state.
         */
        private int mCount;

        public ImageAdapter(Context context) {
            mContext = context.getApplicationContext();
            mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            setHasStableIds(true);
        }

        @NonNull
        @Override
        public ProgressItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = mLayoutInflater.inflate(R.layout.layout_progress_item, parent, false);
            return new ProgressItemHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ProgressItemHolder holder, int position) {
            // Every bind, including rebinds after clear, restarts that row's animations.
            holder.startAnimation();
        }

        @Override
        public int getItemCount() {
            return mCount;
        }



        public void addItem()
        {
            mCount = mCount +1;

            // Reports the insertion at the new last position, e.g. a count going from 2 to 3
            // inserts at position 2.
            notifyItemInserted(mCount-1);

        }

        public void setAnimationDuration(int mAnimationDuration) {
            this.mAnimationDuration = mAnimationDuration;
        }

        public void clear() {
            mCount = 0;
            // A full refresh, since every row goes away at once.
            notifyDataSetChanged();
        }

        public class ProgressItemHolder extends RecyclerView.ViewHolder {

            private View mIvLeft;
            private View mIvRight;
            private View mIvGradientLeft;
            private View mIvGradientRight;

            public ProgressItemHolder(@NonNull View itemView) {
                super(itemView);

                mIvLeft = itemView.findViewById(R.id.ivLeft);
                mIvRight = itemView.findViewById(R.id.ivRight);
                mIvGradientLeft = itemView.findViewById(R.id.ivGradientLeft);
                mIvGradientRight = itemView.findViewById(R.id.ivGradientRight);

            }

            private void startAnimation() {
                // Vertical slide from one own height above the start to one parent height below
                // it; x stays fixed.
                TranslateAnimation translateAnimation = new TranslateAnimation(
                        TranslateAnimation.ABSOLUTE, 0f,
                        TranslateAnimation.ABSOLUTE, 0f,
                        TranslateAnimation.RELATIVE_TO_SELF, -1.0f,
                        TranslateAnimation.RELATIVE_TO_PARENT, 1.0f
                );
                translateAnimation.setDuration(mAnimationDuration);
                // Keeps the gradients at their end position after the slide finishes.
                translateAnimation.setFillAfter(true);

                mIvGradientLeft.startAnimation(translateAnimation);
                mIvGradientRight.startAnimation(translateAnimation);


                AlphaAnimation alphaAnimation = new AlphaAnimation(0f, 1f);
                // The fade lasts 300 ms longer than the slide.
                alphaAnimation.setDuration(mAnimationDuration +300);

                mIvLeft.startAnimation(alphaAnimation);
                mIvRight.startAnimation(alphaAnimation);


            }

        }

    }
}
