package com.garmenix.lib.api;

import com.garmenix.lib.api.model.BaseModel;

import java.util.HashMap;
import java.util.List;

import callback.ApiCallback;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shared Retrofit callback for several requests. The type field chooses which listener method gets
 * the decoded body.
 */
public final class ResponseCallback implements Callback {
   // Selects which request this callback handles and which listener method receives the result.
   public final int type;
   public final ApiClient client;
   public final ApiCallback listener;

   public ResponseCallback(ApiClient client, ApiCallback listener, int type) {
      this.type = type;
      this.client = client;
      this.listener = listener;
   }

   @Override
   public final void onFailure(Call call, Throwable throwable) {
      switch (this.type) {
         case 0:
            // The exception message goes through ApiClient.redactHost before it reaches the
            // listener.
            Throwable error = new Throwable(ApiClient.redactHost(this.client, throwable.getMessage()));
            this.listener.f0(0, error);
            this.listener.e0();
            break;
         case 1:
            error = new Throwable(ApiClient.redactHost(this.client, throwable.getMessage()));
            this.listener.f0(0, error);
            this.listener.e0();
            break;
         case 2:
            error = new Throwable(ApiClient.redactHost(this.client, throwable.getMessage()));
            this.listener.f0(0, error);
            this.listener.e0();
            break;
         case 3:
            error = new Throwable(ApiClient.redactHost(this.client, throwable.getMessage()));
            this.listener.f0(0, error);
            this.listener.e0();
            break;
         case 4:
            error = new Throwable(ApiClient.redactHost(this.client, throwable.getMessage()));
            this.listener.f0(0, error);
            this.listener.e0();
            break;
         case 5:
            error = new Throwable(ApiClient.redactHost(this.client, throwable.getMessage()));
            this.listener.f0(0, error);
            this.listener.e0();
            break;
         default:
            error = new Throwable(ApiClient.redactHost(this.client, throwable.getMessage()));
            this.listener.f0(0, error);
            this.listener.e0();
      }
   }

   @Override
   public final void onResponse(Call call, Response response) {
      switch (this.type) {
         case 0:
            if (response.isSuccessful()) {
               try {
                  // In this branch only, an exception from k0 or from the cast is just printed,
                  // and f0 is not called. The other branches report it to f0 with code 0.
                  this.listener.k0((List)response.body());
               } catch (Exception e) {
                  e.printStackTrace();
               }
            } else {
               // For a non-2xx status, f0 gets the HTTP code, for example 404, and the error body
               // text. Code 0 is used only for transport failures and exceptions.
               ApiCallback callback = this.listener;
               String message = ApiClient.extractErrorMessage(this.client, response.errorBody());
               callback.f0(response.code(), new Throwable(message));
            }

            this.listener.e0();
            break;
         case 1:
            if (response.isSuccessful()) {
               try {
                  this.listener.g0((List)response.body());
               } catch (Exception e) {
                  this.listener.f0(0, new Throwable(e));
               }
            } else {
               ApiCallback callback = this.listener;
               String message = ApiClient.extractErrorMessage(this.client, response.errorBody());
               callback.f0(response.code(), new Throwable(message));
            }

            this.listener.e0();
            break;
         case 2:
            if (response.isSuccessful()) {
               try {
                  this.listener.h0((List)response.body());
               } catch (Exception e) {
                  this.listener.f0(0, new Throwable(e));
               }
            } else {
               ApiCallback callback = this.listener;
               String message = ApiClient.extractErrorMessage(this.client, response.errorBody());
               callback.f0(response.code(), new Throwable(message));
            }

            this.listener.e0();
            break;
         case 3:
            if (response.isSuccessful()) {
               try {
                  this.listener.i0((List)response.body());
               } catch (Exception e) {
                  this.listener.f0(0, new Throwable(e));
               }
            } else {
               ApiCallback callback = this.listener;
               String message = ApiClient.extractErrorMessage(this.client, response.errorBody());
               callback.f0(response.code(), new Throwable(message));
            }

            this.listener.e0();
            break;
         case 4:
            if (response.isSuccessful()) {
               try {
                  // The body is cast but never passed on. A body that is not a BaseModel still
                  // goes to f0 through the catch before d0 runs.
                  BaseModel model = (BaseModel)response.body();
                  this.listener.d0();
               } catch (Exception e) {
                  this.listener.f0(0, new Throwable(e));
               }
            } else {
               ApiCallback callback = this.listener;
               String message = ApiClient.extractErrorMessage(this.client, response.errorBody());
               callback.f0(response.code(), new Throwable(message));
            }

            this.listener.e0();
            break;
         case 5:
            if (response.isSuccessful()) {
               try {
                  // The body must be a HashMap. Any other type throws here and is reported to f0
                  // with code 0.
                  this.listener.j0((HashMap)response.body());
               } catch (Exception e) {
                  this.listener.f0(0, new Throwable(e));
               }
            } else {
               ApiCallback callback = this.listener;
               String message = ApiClient.extractErrorMessage(this.client, response.errorBody());
               callback.f0(response.code(), new Throwable(message));
            }

            this.listener.e0();
            break;
         default:
            if (response.isSuccessful()) {
               try {
                  // For any other type, success calls c0 without the body.
                  this.listener.c0();
               } catch (Exception e) {
                  this.listener.f0(0, new Throwable(e));
               }
            } else {
               ApiCallback callback = this.listener;
               String message = ApiClient.extractErrorMessage(this.client, response.errorBody());
               callback.f0(response.code(), new Throwable(message));
            }

            this.listener.e0();
      }
   }
}
