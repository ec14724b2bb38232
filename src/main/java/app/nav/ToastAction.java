/*
 * Zero-argument callback whose kind picks a side effect for the stored Activity. Kinds 0 to 2 show
 * the same short toast, 3 and any unlisted kind open notification settings, and 5 opens app
 * settings. Kind 4 builds a ReviewManager and is the only case that returns something other than
 * Unit.
 */
package app.nav;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import kotlin.jvm.functions.Function0;

import app.ui.search.SearchPaneRenderer;

import kotlin.Unit;

public final class ToastAction implements Function0 {
    public final int kind;
    public final Activity activity;

    public ToastAction(Activity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The third argument 0 is Toast.LENGTH_SHORT.
                Toast.makeText(this.activity, 2131886173, 0).show();
                return Unit.INSTANCE;
            case 1:
                Toast.makeText(this.activity, 2131886173, 0).show();
                return Unit.INSTANCE;
            case 2:
                Toast.makeText(this.activity, 2131886173, 0).show();
                return Unit.INSTANCE;
            case 3:
                SearchPaneRenderer.openNotificationSettings(this.activity);
                return Unit.INSTANCE;
            case 4:
                Context context = this.activity;
                Context applicationContext = context.getApplicationContext();
                // When getApplicationContext gives null, the Activity itself is passed to the
                // review client.
                Context appContext = applicationContext != null ? applicationContext : context;
                return new app.review.ReviewManager(new app.review.ReviewServiceClient(appContext));
            case 5:
                SearchPaneRenderer.openAppSettings(this.activity);
                return Unit.INSTANCE;
            default:
                SearchPaneRenderer.openNotificationSettings(this.activity);
                return Unit.INSTANCE;
        }
    }
}
