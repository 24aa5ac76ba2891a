/*
 * Finds the launcher activity by resolving an ACTION_MAIN / CATEGORY_LAUNCHER intent limited to
 * this package. It runs that activity through setup and makes it visible, then lays out its
 * content area at 1080x1920. It then walks the view tree depth-first, printing the text of each
 * visible, non-empty TextView.
 */
package com.fendarel.outfits.gallery_09;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start in its host, Robolectric (see README): starts the activity that the manifest
 * registers as MAIN/LAUNCHER and prints the text on its screen. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // resolveActivity returns null when nothing matches, and the next line would then throw.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launcher, 0);
        // asSubclass throws ClassCastException if the manifest entry is not an Activity.
        Class<? extends Activity> type = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, launcher).setup().visible().get();
        View content = activity.findViewById(android.R.id.content);
        content.measure(0, 0);
        content.layout(0, 0, 1080, 1920);
        System.out.println("Started " + type.getSimpleName() + ":");
        print(content);
    }

    private static void print(View view) {
        // A hidden view's whole subtree is skipped, so a GONE title or slot prints nothing.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty TextViews are skipped. Buttons extend TextView, so their labels print too.
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            // Children are printed in index order, indented the same at every depth.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
