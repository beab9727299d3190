/*
 * Decodes a drawable resource into a Bitmap off the main thread and puts it into an ImageView.
 * loadDecodedBitmapIntoImageViewFullScreen first looks at the view's current drawable. If it is an
 * AsyncDrawable whose task is decoding the same resource, nothing new starts. Otherwise that task
 * is cancelled, and a new task is wrapped in an empty AsyncDrawable, set on the view and executed.
 * When decoding ends, the bitmap is applied only if the view still shows that task's
 * AsyncDrawable, so a reused view never receives a stale image.
 */
package com.calbeno.myday.task;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.widget.ImageView;

import com.calbeno.myday.app.MyApplication;
import com.calbeno.myday.util.ImageUtils;

import java.lang.ref.WeakReference;

public class DecodeBitmapTask extends AsyncTask<Integer, Void, Bitmap> {
	
    /**
     * Weak, so a running task does not keep the view alive.
     */
    private final WeakReference<ImageView> mImageViewReference;
    /**
     * Stays zero until doInBackground stores params[0], and cancelPotentialWork treats zero as a
     * task that has not started yet.
     */
    private int mProcessingDrawableResId;
    /**
     * The value -1 marks that no explicit size was given, which selects the full-screen decode
     * path.
     */
    private int mRequiredBitmapWidthPx = -1;
    private int mRequiredBitmapHeightPx = -1;
    
    private boolean mStatusBarIncluded;
    
    public DecodeBitmapTask(ImageView targetImageView, int requiredBitmapWidthPx, int requiredBitmapHeightPx) {
    	
        mImageViewReference = new WeakReference<>(targetImageView);
        mRequiredBitmapWidthPx = requiredBitmapWidthPx;
        mRequiredBitmapHeightPx = requiredBitmapHeightPx;
    }
    
	public DecodeBitmapTask(ImageView targetImageView, boolean statusBarHeightRequired) {
		mImageViewReference = new WeakReference<>(targetImageView);
		mStatusBarIncluded = statusBarHeightRequired;
	}

	public int getProcessingDrawableResId() {
		return mProcessingDrawableResId;
	}
	
	@Override
	protected Bitmap doInBackground(Integer... params) {
		
		Bitmap decodedBitmap = null;
        
		if (params == null || params.length <= 0) {
			return decodedBitmap;
		}
		
		mProcessingDrawableResId = params[0];

        // Both sizes must be positive to use the sized decode. The full-screen constructor leaves
        // both at -1, and a request of 300 by 0 also falls back to full screen.
        if (mRequiredBitmapWidthPx > 0 && mRequiredBitmapHeightPx > 0) {
			decodedBitmap = ImageUtils.decodeSampledBitmapFromResource(mProcessingDrawableResId, mRequiredBitmapWidthPx, mRequiredBitmapHeightPx);
        } else {
			decodedBitmap = ImageUtils.decodeSampledBitmapFromResourceFullScreen(mProcessingDrawableResId, mStatusBarIncluded);
        }
		
		return decodedBitmap;
	}

	
	@Override
    protected void onPostExecute(Bitmap bitmap) {
		
		// A cancelled task drops its result, so work that has been replaced never touches the
		// view.
		if (isCancelled()) {
			bitmap = null;
		}

        if (bitmap != null) {
        	ImageView imageView = mImageViewReference.get();
        	// Comparing with the task held by the view's current drawable rejects the result of a
        	// task whose view has since been given another request.
        	if (this == getBitmapWorkerTask(imageView) && imageView != null) {
        		imageView.setImageBitmap(bitmap);
        	}
        }
    }

	
	public static void loadDecodedBitmapIntoImageViewFullScreen(int drawableResId, ImageView imageView, boolean statusBarIncluded) {
		if (cancelPotentialWork(drawableResId, imageView)) {
            final DecodeBitmapTask task = new DecodeBitmapTask(imageView, statusBarIncluded);
            // The placeholder carries no bitmap; it only links the view to its task.
            final AsyncDrawable asyncDrawable = new AsyncDrawable(null, task);
            imageView.setImageDrawable(asyncDrawable);
            task.execute(drawableResId);
        }  
	}
	
	
	private static boolean cancelPotentialWork(int drawableResId, ImageView imageView) {
        final DecodeBitmapTask bitmapWorkerTask = getBitmapWorkerTask(imageView);

        if (bitmapWorkerTask != null) {
            final int drawableBitmapResId = bitmapWorkerTask.getProcessingDrawableResId();
            // Example: a task still waiting to run has id 0, so it is cancelled even if it was
            // started for the same resource. A task already decoding resource 5 is kept when 5 is
            // requested again, and false is returned.
            if (drawableBitmapResId == 0 || drawableBitmapResId != drawableResId) {
                bitmapWorkerTask.cancel(true);
            } else {
                // The same work is already in progress.
                return false;
            }
        }
        // No task associated with the ImageView, or an existing task was
        // cancelled.
        return true;
    }
	
	
    private static DecodeBitmapTask getBitmapWorkerTask(ImageView imageView) {
       if (imageView != null) {
           final Drawable drawable = imageView.getDrawable();
           if (drawable instanceof AsyncDrawable) {
               final AsyncDrawable asyncDrawable = (AsyncDrawable) drawable;
               return asyncDrawable.getDecodeBitmapTask();
           }
        }
        return null;
    }
   
    
    /**
     * Drawable set on the view while decoding. Its weak reference lets getBitmapWorkerTask find
     * the task without keeping it alive.
     */
    static class AsyncDrawable extends BitmapDrawable {
        
    	private final WeakReference<DecodeBitmapTask> mDecodeBitmapTaskWeakReference;

        public AsyncDrawable(Bitmap bitmap, DecodeBitmapTask decodeBitmapTask) {
        	super(MyApplication.getContext().getResources(), bitmap);
        	mDecodeBitmapTaskWeakReference = new WeakReference<>(decodeBitmapTask);
        }

        public DecodeBitmapTask getDecodeBitmapTask() {
            return mDecodeBitmapTaskWeakReference.get();
        }
    }
}
