/*
 * Completes a Play in-app review request. It receives the ReviewInfo task and, only on success,
 * starts the review flow over the activity it was built with, using the ReviewManager that made
 * the request.
 */
package unnamed;

import android.app.Activity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

/**
 * Receives the answer to MyApplication.requestInAppReview. Only kind 3 is passed: when Play hands
 * back a ReviewInfo the review flow is launched over the activity; a failed request is dropped.
 */
public final class ReviewCompleteListener implements OnCompleteListener<ReviewInfo>
{
	public final ReviewManager manager;
	public final Activity activity;

	/**
	 * The kind is accepted but not kept, since this listener has one action.
	 */
	public ReviewCompleteListener(ReviewManager manager, int kind, Activity activity)
	{
		this.manager = manager;
		this.activity = activity;
	}

	@Override
	public final void onComplete(Task<ReviewInfo> task)
	{
		// getResult throws on a failed task, so it is called only after isSuccessful is true.
		if (task.isSuccessful())
		{
			// The Task that launchReviewFlow returns is not observed, so the outcome of the review
			// flow is not seen here.
			manager.launchReviewFlow(activity, task.getResult());
		}
	}
}
