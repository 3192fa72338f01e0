/*
 * Routes the outcome of an asynchronous Retrofit call to one ApiCallback listener, with the type
 * set at construction picking which listener method receives a successful body. Every path calls
 * onFinish last, after the result or error call, so the listener can clear loading state in one
 * place. Transport failures reach onError with code 0 and a message passed through
 * ApiClient.redactHost. Non-2xx responses carry the HTTP code and a message that
 * ApiClient.extractErrorMessage builds from the error body.
 */
package com.garmenix.lib.api;

import com.garmenix.lib.api.model.BaseModel;

import java.util.HashMap;
import java.util.List;

import callback.ApiCallback;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * All fields are final and set once in the constructor, so the callback keeps no per-call state,
 * only the request type and where to report.
 */
public final class ResponseCallback implements Callback {
   // Selects which request this callback handles and which listener method receives the result.
   public final int type;
   /**
    * Used only as an argument to ApiClient's static helpers that build error messages.
    */
   public final ApiClient client;
   public final ApiCallback listener;

   public ResponseCallback(ApiClient client, ApiCallback listener, int type) {
      this.type = type;
      this.client = client;
      this.listener = listener;
   }

   @Override
   public final void onFailure(Call call, Throwable throwable) {
      // Every type takes the same path: the message goes through redactHost, is wrapped in a new
      // Throwable and is reported with code 0 before onFinish. The listener sees only the
      // rewritten message, not the original exception or its stack.
      switch (this.type) {
         case 0:
            Throwable error = new Throwable(ApiClient.redactHost(this.client, throwable.getMessage()));
            this.listener.onError(0, error);
            this.listener.onFinish();
            break;
         case 1:
            error = new Throwable(ApiClient.redactHost(this.client, throwable.getMessage()));
            this.listener.onError(0, error);
            this.listener.onFinish();
            break;
         case 2:
            error = new Throwable(ApiClient.redactHost(this.client, throwable.getMessage()));
            this.listener.onError(0, error);
            this.listener.onFinish();
            break;
         case 3:
            error = new Throwable(ApiClient.redactHost(this.client, throwable.getMessage()));
            this.listener.onError(0, error);
            this.listener.onFinish();
            break;
         case 4:
            error = new Throwable(ApiClient.redactHost(this.client, throwable.getMessage()));
            this.listener.onError(0, error);
            this.listener.onFinish();
            break;
         case 5:
            error = new Throwable(ApiClient.redactHost(this.client, throwable.getMessage()));
            this.listener.onError(0, error);
            this.listener.onFinish();
            break;
         default:
            error = new Throwable(ApiClient.redactHost(this.client, throwable.getMessage()));
            this.listener.onError(0, error);
            this.listener.onFinish();
      }
   }

   @Override
   public final void onResponse(Call call, Response response) {
      // Each case checks isSuccessful (a 2xx status), casts the body to what the listener method
      // expects and reports any exception from the cast or the listener as onError with code 0.
      // Example: type 1 with a 200 list calls onLiveHistoryLoaded and then onFinish, while the
      // same request returning 500 calls onError(500, ...) and then onFinish.
      switch (this.type) {
         case 0:
            if (response.isSuccessful()) {
               try {
                  // A null body is passed on as null. A body that is not a List throws
                  // ClassCastException and is reported as onError with code 0.
                  this.listener.onItemsLoaded((List)response.body());
               } catch (Exception e) {
                  // new Throwable(e) keeps e as the cause, unlike the failure path, which keeps
                  // only a message.
                  this.listener.onError(0, new Throwable(e));
               }
            } else {
               // For a non-2xx status, onError gets the HTTP code, for example 404, and the error body
               // text. Code 0 is used only for transport failures and exceptions.
               ApiCallback callback = this.listener;
               String message = ApiClient.extractErrorMessage(this.client, response.errorBody());
               callback.onError(response.code(), new Throwable(message));
            }

            // Runs after the success, error and caught-exception outcomes alike.
            this.listener.onFinish();
            break;
         case 1:
            if (response.isSuccessful()) {
               try {
                  // Types 1 to 3 repeat type 0's flow and differ only in the listener method:
                  // live, VOD and series history.
                  this.listener.onLiveHistoryLoaded((List)response.body());
               } catch (Exception e) {
                  this.listener.onError(0, new Throwable(e));
               }
            } else {
               ApiCallback callback = this.listener;
               String message = ApiClient.extractErrorMessage(this.client, response.errorBody());
               callback.onError(response.code(), new Throwable(message));
            }

            this.listener.onFinish();
            break;
         case 2:
            if (response.isSuccessful()) {
               try {
                  this.listener.onVodHistoryLoaded((List)response.body());
               } catch (Exception e) {
                  this.listener.onError(0, new Throwable(e));
               }
            } else {
               ApiCallback callback = this.listener;
               String message = ApiClient.extractErrorMessage(this.client, response.errorBody());
               callback.onError(response.code(), new Throwable(message));
            }

            this.listener.onFinish();
            break;
         case 3:
            if (response.isSuccessful()) {
               try {
                  this.listener.onSeriesHistoryLoaded((List)response.body());
               } catch (Exception e) {
                  this.listener.onError(0, new Throwable(e));
               }
            } else {
               ApiCallback callback = this.listener;
               String message = ApiClient.extractErrorMessage(this.client, response.errorBody());
               callback.onError(response.code(), new Throwable(message));
            }

            this.listener.onFinish();
            break;
         case 4:
            if (response.isSuccessful()) {
               try {
                  // The body is cast but never passed on. A body that is not a BaseModel still
                  // goes to onError through the catch before onCompleted runs.
                  BaseModel model = (BaseModel)response.body();
                  this.listener.onCompleted();
               } catch (Exception e) {
                  this.listener.onError(0, new Throwable(e));
               }
            } else {
               ApiCallback callback = this.listener;
               String message = ApiClient.extractErrorMessage(this.client, response.errorBody());
               callback.onError(response.code(), new Throwable(message));
            }

            this.listener.onFinish();
            break;
         case 5:
            if (response.isSuccessful()) {
               try {
                  // The body must be a HashMap. Any other type throws here and is reported to onError
                  // with code 0.
                  this.listener.onMapLoaded((HashMap)response.body());
               } catch (Exception e) {
                  // Also catches an exception thrown inside onMapLoaded itself, not only a failed
                  // cast.
                  this.listener.onError(0, new Throwable(e));
               }
            } else {
               ApiCallback callback = this.listener;
               String message = ApiClient.extractErrorMessage(this.client, response.errorBody());
               callback.onError(response.code(), new Throwable(message));
            }

            this.listener.onFinish();
            break;
         default:
            if (response.isSuccessful()) {
               try {
                  // For any other type, success calls onSuccess without the body.
                  this.listener.onSuccess();
               } catch (Exception e) {
                  this.listener.onError(0, new Throwable(e));
               }
            } else {
               ApiCallback callback = this.listener;
               String message = ApiClient.extractErrorMessage(this.client, response.errorBody());
               callback.onError(response.code(), new Throwable(message));
            }

            this.listener.onFinish();
      }
   }
}
