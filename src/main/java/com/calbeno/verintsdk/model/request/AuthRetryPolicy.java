package com.calbeno.verintsdk.model.request;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.calbeno.verintsdk.InternalResponseCode;
import com.calbeno.verintsdk.Calbeno;
import com.calbeno.verintsdk.CalbenoLoginHelper;
import com.calbeno.verintsdk.listener.OpenIdTokenResponseListener;
import com.calbeno.verintsdk.login.LogoutHelper;
import com.calbeno.verintsdk.manager.Prefs;
import com.calbeno.verintsdk.manager.WFODataApi;
import com.calbeno.verintsdk.model.response.login.OpenIdTokenResponse;
import com.calbeno.verintsdk.util.Logger;

import java.net.HttpURLConnection;
import java.util.concurrent.Semaphore;

/**
 * Request retry policy used for Auth failures (HTTP 401).
 *
 * A semaphore ensures that at most one re-login request is performed at the same time.
 * Other threads waiting for the Auth retry result are queued until the current attempt finishes.
 *
 * If re-login succeeds, the retry counter is reset and the request is retried.
 * If re-login fails and no attempts remain while the re-login mechanism is supported,
 * the user is logged out and the original error is thrown.
 */
public class AuthRetryPolicy<T, K> implements RetryPolicy, CalbenoLoginHelper.OnLoginResponseListener {

	private static final String TAG = AuthRetryPolicy.class.getSimpleName();

	public static final int DEFAULT_TIMEOUT_MS = 15000;
	public static final int NOT_AUTH_TIMEOUT_MS = 60000;

	public static final int DEFAULT_MAX_RETRIES = 3;
	public static final float DEFAULT_BACKOFF_MULT = 0f;

	private static final int AUTH_FAILURE_EXTRA_RETRIES = 7;

	/**
	 * getCurrentTimeout always returns this value, not DEFAULT_TIMEOUT_MS.
	 */
	private static final int sCurrentTimeoutMs = 60000;

	/**
	 * This state is static and shared by every policy instance, so one relogin result applies to
	 * all queued retries.
	 */
	private static volatile int sCurrentRetryCount;
	private static final Semaphore RETRY_LOCK = new Semaphore(1);
	/**
	 * Starts with no permits. onLoginToServerResponse releases one, and the waiting retry thread
	 * takes it.
	 */
	private static final Semaphore RELOGIN_REQUEST_LOCK = new Semaphore(0);
	private static volatile boolean sContinueReloginInThisRetry = true;
	private static volatile InternalResponseCode sLatestReloginCode = InternalResponseCode.UNKNOWN;

	private BaseGsonRequest<T, K> mOriginRequest;

	/** The maximum number of retries. */
	private final int mMaxNumRetries;

	/** The backoff multiplier for the policy. */
	private final float mBackoffMultiplier;

	/**
	 * Constructs current Auth retrying attempt.
	 *
	 * @param originRequest the request being retried
	 */
	public AuthRetryPolicy(BaseGsonRequest<T, K> originRequest) {
		if (originRequest==null) {
			throw new IllegalStateException("Provided argument is null");
		}
		mOriginRequest = originRequest;
		mMaxNumRetries = DEFAULT_MAX_RETRIES;
		mBackoffMultiplier = DEFAULT_BACKOFF_MULT;
	}

	private void acquireReloginRequestLock() throws VolleyError {
		try {
			RELOGIN_REQUEST_LOCK.acquire();
		} catch (InterruptedException e) {
			RELOGIN_REQUEST_LOCK.release();
			throw new VolleyError("Request thread interrupted while Auth retrying");
		}
	}

	/**
	 * @throws VolleyError when Thread was interrupted while waiting.
	 */
	private void acquireRetryLock() throws VolleyError {
		try {
			RETRY_LOCK.acquire();
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
			throw new VolleyError("Request thread interrupted while Auth retrying");
		}
	}

	private int getMaxRetriesWithAuthFailureAddition() {
		// For example, 3 + 7 gives 10 attempts before the user is logged out.
		return mMaxNumRetries + AUTH_FAILURE_EXTRA_RETRIES;
	}

	private void handleAfterReloginAttemptResult(VolleyError error) throws VolleyError {
		switch (sLatestReloginCode) {
			case SUCCESS:
				// After a successful relogin, queued threads retry without logging in again. The
				// shared state is reset only once no thread is left waiting.
				sContinueReloginInThisRetry = false;
				sCurrentRetryCount = 0;
				if (!hasQueuedThreadsToRetry()) {
					resetAuthRetryPolicyParams();
				}
				break;
			case LOGIN_TOKEN_EXPIRED:
				// An expired login token sets the count to the maximum, so no attempts remain.
				sCurrentRetryCount = getMaxRetriesWithAuthFailureAddition();
				break;
			// UNKNOWN also counts as a used attempt.
			case UNKNOWN:
				Logger.i(TAG, "Unknown error");
				sCurrentRetryCount++;
				break;
			default:
				sCurrentRetryCount++;
				break;
		}
		if (sLatestReloginCode != InternalResponseCode.SUCCESS
				&& !hasAttemptRemaining()
				&& Calbeno.getCurrentActivity().isAuthReloginMechanismSupported()) {
			proceedToSignInUrlActivity(error);
		}
	}

	private boolean hasQueuedThreadsToRetry() {
		return RETRY_LOCK.hasQueuedThreads();
	}

	private void proceedToSignInUrlActivity(VolleyError error) throws VolleyError {
		// Logs the user out and then rethrows the original error; this method never returns
		// normally.
		LogoutHelper.getInstance().logout(Calbeno.getCurrentActivity());
		throw error;
	}

	private void releaseReloginRequestLock() {
		RELOGIN_REQUEST_LOCK.release();
	}

	private void releaseRetryLock() {
		RETRY_LOCK.release();
	}

	public static void resetAuthRetryPolicyParams() {
		Logger.i(TAG, "Reset retry params");
		sContinueReloginInThisRetry = true;
		sLatestReloginCode = InternalResponseCode.UNKNOWN;
		sCurrentRetryCount = 0;
	}

	/**
	 * Waits until the re-login response is returned, unless it is already available.
	 *
	 * @throws VolleyError when Thread was interrupted while waiting.
	 */
	private void waitForResponseReturnedIfNeeded() throws VolleyError {
		// If the response has already arrived, its permit is taken at once. Otherwise the thread
		// blocks, and the permit released in the finally block is cleared later by drainPermits.
		if (!RELOGIN_REQUEST_LOCK.tryAcquire()) {
			try {
				acquireReloginRequestLock();
			} finally {
				releaseReloginRequestLock();
			}
		}
	}

	@Override
	public int getCurrentTimeout() {
		return sCurrentTimeoutMs;
	}

	@Override
	public int getCurrentRetryCount() {
		return sCurrentRetryCount;
	}

	/**
	 * Returns the backoff multiplier for the policy.
	 */
	public float getBackoffMultiplier() {
		return mBackoffMultiplier;
	}

	/**
	 * Returns true if this policy has attempts remaining, false otherwise.
	 */
	protected boolean hasAttemptRemaining() {
		return sCurrentRetryCount < getMaxRetriesWithAuthFailureAddition();
	}

	@Override
	public void onLoginToServerResponse(InternalResponseCode errorCode) {
		sLatestReloginCode = errorCode;
		releaseReloginRequestLock();
	}

	@Override
	public void retry(VolleyError error) throws VolleyError {
		// Only an AuthFailureError with HTTP 401 goes through relogin; any other error is rethrown
		// at once.
		if (!(error instanceof AuthFailureError)
				|| error.networkResponse == null
				|| error.networkResponse.statusCode != HttpURLConnection.HTTP_UNAUTHORIZED) {

			Logger.e(TAG, "retry: no need retry, because received not 401 error code: \nurl:" + mOriginRequest.getUrl() + "\n error:" + error.getMessage());
			throw error;
		}
		// Only one thread runs a relogin at a time; the others queue on RETRY_LOCK until it
		// finishes.
		acquireRetryLock();
		try {
			if (sContinueReloginInThisRetry
					&& hasAttemptRemaining()) {
				switch (Prefs.getLoginMethod()) {
					case FORM:
						String token = CalbenoLoginHelper.getLoginToken();
						String loginServerUrlPrefix = CalbenoLoginHelper.getLoginServerUrlPrefix();
						// When relogin returns false, nothing is awaited and the last stored
						// sLatestReloginCode is handled below.
						if (CalbenoLoginHelper.relogin(token, loginServerUrlPrefix, this)) {
							waitForResponseReturnedIfNeeded();
						}
						break;
					case OPEN_ID:
						OpenIdTokenResponseListener responseListener = new OpenIdTokenResponseListener() {
							@Override
							public void onErrorReceived(VolleyError errorVolley) {
								CalbenoLoginHelper.handleErrorResponse(WFODataApi.TaskType.OPEN_ID_TOKEN_TASK, errorVolley, AuthRetryPolicy.this);
							}

							@Override
							public void onResponseReceived(OpenIdTokenResponse response) {
								CalbenoLoginHelper.reloginIDP(CalbenoLoginHelper.getLoginServerUrlPrefix(), AuthRetryPolicy.this);
							}
						};

						if (CalbenoLoginHelper.getOpenIdToken(Prefs.getTokenEndpoint(), Prefs.getAuthorizationCode(),
								Prefs.getClientId(), Prefs.getRedirectUri(), Prefs.getIDPRefreshToken(), null, responseListener)) {
							waitForResponseReturnedIfNeeded();
						}
						break;
					default:
						throw new IllegalStateException("Desired login method is not supported");
				}
				// Clears leftover permits so the next relogin waits for its own response.
				RELOGIN_REQUEST_LOCK.drainPermits();
			}
			// Runs even when relogin was skipped, so a SUCCESS left by an earlier thread also
			// resets the count here.
			handleAfterReloginAttemptResult(error);
		} finally {
			releaseRetryLock();
		}
	}
}
