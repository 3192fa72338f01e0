/*
 * Handles a watch-status or offers response through app-wide side effects instead of listener
 * calls. For types 0 and 1, a successful response sends an Intent broadcast through the App
 * singleton with the movie or series watching-status action. For any other type, the first offer
 * in the response list opens OffersActivity. Non-2xx responses and transport failures trigger
 * neither.
 */
package com.garmenix.lib.api;

import android.content.Intent;

import com.evroza.app.App;
import com.evroza.app.activity.subscription.OffersActivity;
import com.garmenix.lib.api.model.BaseModel;

import java.io.Serializable;
import java.util.List;

import callback.ApiCallback;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class WatchStatusCallback implements Callback {
   // 0: movie watching status, 1: series watching status, otherwise: offers.
   public final int type;
   /**
    * Used only to build error messages through ApiClient's static helpers.
    */
   public final ApiClient client;

   public WatchStatusCallback(ApiClient client, ApiCallback listener, int type) {
      this.type = type;
      this.client = client;
   }

   @Override
   public final void onFailure(Call call, Throwable throwable) {
      switch (this.type) {
         case 0:
            new Throwable(ApiClient.redactHost(this.client, throwable.getMessage()));
            break;
         case 1:
            new Throwable(ApiClient.redactHost(this.client, throwable.getMessage()));
            break;
         default:
            new Throwable(ApiClient.redactHost(this.client, throwable.getMessage()));
      }

   }

   @Override
   public final void onResponse(Call call, Response response) {
      switch (this.type) {
         case 0:
            if (response.isSuccessful()) {
               try {
                  // The cast runs before the broadcast, so a body that is not a BaseModel skips
                  // it, while a null body passes the cast and still sends it.
                  BaseModel model = (BaseModel)response.body();
                  App.instance.sendBroadcast(new Intent("ACTION_MOVIE_WATCHING_STATUS_REQUIRED"));
               } catch (Exception e) {
                  new Throwable(e);
               }
            } else {
               int code = response.code();
               String message = ApiClient.extractErrorMessage(this.client, response.errorBody());
               new Throwable(message);
            }

            // Returning here keeps types 0 and 1 out of the offers handling below.
            return;
         case 1:
            if (response.isSuccessful()) {
               try {
                  BaseModel model = (BaseModel)response.body();
                  App.instance.sendBroadcast(new Intent("ACTION_SERIES_WATCHING_STATUS_REQUIRED"));
               } catch (Exception e) {
                  new Throwable(e);
               }
            } else {
               int code = response.code();
               String message = ApiClient.extractErrorMessage(this.client, response.errorBody());
               new Throwable(message);
            }

            return;
      }

      if (response.isSuccessful()) {
         try {
            List offers = (List)response.body();
            // Only the first element is shown; a null or empty list opens nothing.
            if (offers != null && !offers.isEmpty()) {
               Intent intent = new Intent(App.instance, OffersActivity.class);
               intent.addFlags(268435456);
               // The offer must be Serializable to travel as the OFFER extra. Otherwise the cast
               // throws and the catch prints the stack trace instead of starting the activity.
               intent.putExtra("OFFER", (Serializable)offers.get(0));
               App.instance.startActivity(intent);
            }
         } catch (Exception e) {
            e.printStackTrace();
         }
      } else {
         int code = response.code();
         String message = ApiClient.extractErrorMessage(this.client, response.errorBody());
         new Throwable(message);
      }

   }
}
