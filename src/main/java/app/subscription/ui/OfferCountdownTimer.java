/*
 * Counts an offer down on OffersActivity. It rewrites the activity's countdown text about once a
 * second as days, hours, minutes and seconds, and replaces it with the expired message when time
 * runs out.
 */
package app.subscription.ui;

import android.os.CountDownTimer;

import strings.StringUtils;

import com.evroza.app.activity.subscription.OffersActivity;
import com.evroza.oneori.R;

public final class OfferCountdownTimer extends CountDownTimer {
    public final OffersActivity activity;

    public OfferCountdownTimer(OffersActivity offersActivity, long millisInFuture) {
        // The 1000 ms interval makes onTick fire about once per second until millisInFuture has
        // elapsed.
        super(millisInFuture, 1000);
        this.activity = offersActivity;
    }

    @Override
    public final void onFinish() {
        OffersActivity offersActivity = this.activity;
        // Shows the offer_expired string in place of the last tick's text, which is otherwise left
        // showing its final value.
        offersActivity.countDownView.setText(offersActivity.getString(R.string.offer_expired));
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Integer division drops leftover milliseconds, so 1999 ms shows as 1 second. For example,
        // 90061500 ms gives 90061 s, which splits into 1 day and 3661 s, then 1 hour and 61 s,
        // then 1 minute and 1 second. The builder then holds 1d 1h 1m before the seconds are
        // added.
        long totalSeconds = millisUntilFinished / 1000;
        long days = totalSeconds / 86400;
        long dayRemainder = totalSeconds % 86400;
        long hours = dayRemainder / 3600;
        long hourRemainder = dayRemainder % 3600;
        long minutes = hourRemainder / 60;
        long seconds = hourRemainder % 60;
        StringBuilder builder = new StringBuilder().append(days);
        builder.append("d ");
        builder.append(hours);
        builder.append("h ");
        builder.append(minutes);
        builder.append("m ");
        String text = StringUtils.appendAndBuild(builder, seconds, "s");
        this.activity.countDownView.setText(text);
    }
}
