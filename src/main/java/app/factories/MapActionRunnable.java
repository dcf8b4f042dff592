package app.factories;

import android.os.StrictMode;

import com.elnono.tenants.tenantname.ui.customViews.v4.MapView;

import maps.CreateAction;
import maps.DelegateHelper;
import maps.LifecycleDelegate;
import maps.StartResumeAction;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.JobKt;

/**
 * Runs one lifecycle step on mapView.lifecycleHelper, chosen by kind: 0 creates, 1 and 2 dispatch
 * start/resume actions, 3 pauses, 4 stops, and any other value destroys.
 */
public final class MapActionRunnable implements Runnable {

    public final int kind;
    public final MapView mapView;

    public MapActionRunnable(MapView mapView, int kind) {

        this.kind = kind;

        this.mapView = mapView;


    }


    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                int defaultValue = MapView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(mapView, "this$0");
                DelegateHelper sheet = mapView.lifecycleHelper;
                // StrictMode is relaxed only around the create dispatch so its work is not
                // reported as a policy violation; finally restores the caller's policy even if
                // dispatch throws.
                StrictMode.ThreadPolicy threadPolicy = StrictMode.getThreadPolicy();
                StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(threadPolicy).permitAll().build());
                try {
                    sheet.dispatch(null, new CreateAction(sheet, null));
                    // If no delegate exists after the create dispatch, the fallback is shown on
                    // mapView instead.
                    if (sheet.delegate == null) {
                        DelegateHelper.showFallback(mapView);
                    }
                } finally {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                break;
            }
            case 1: {
                int defaultValue = MapView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(mapView, "this$0");
                DelegateHelper sheet = mapView.lifecycleHelper;
                sheet.dispatch(null, new StartResumeAction(sheet, 0));
                break;
            }
            case 2: {
                int defaultValue = MapView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(mapView, "this$0");
                DelegateHelper sheet = mapView.lifecycleHelper;
                sheet.dispatch(null, new StartResumeAction(sheet, 1));
                break;
            }
            case 3: {
                int defaultValue = MapView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(mapView, "this$0");
                DelegateHelper sheet = mapView.lifecycleHelper;
                LifecycleDelegate behavior = sheet.delegate;
                // Without a delegate there is nothing to pause, so pending actions are dropped
                // instead.
                if (behavior != null) {
                    behavior.onPause();
                } else {
                    sheet.dropPendingActions(5);
                }

                // Runs whether or not a delegate exists.
                JobKt.cancel(mapView.scope.context, null);
                break;
            }
            case 4: {
                int defaultValue = MapView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(mapView, "this$0");
                DelegateHelper sheet = mapView.lifecycleHelper;
                LifecycleDelegate behavior = sheet.delegate;
                if (behavior != null) {
                    behavior.onStop();
                } else {
                    sheet.dropPendingActions(4);
                }

                break;
            }
            default: {
                int defaultValue = MapView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(mapView, "this$0");
                DelegateHelper sheet = mapView.lifecycleHelper;
                LifecycleDelegate behavior = sheet.delegate;
                if (behavior != null) {
                    behavior.onDestroy();
                } else {
                    sheet.dropPendingActions(1);
                }

                break;
            }
        }
    }
}
