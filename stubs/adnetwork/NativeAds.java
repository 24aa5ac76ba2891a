// Stand-in for the ad network's native-ad SDK, which is not rebuilt here: no network and no real
// ads. It serves a plain, visible placeholder for the requested native template type.
package adnetwork;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class NativeAds {

    /** Template 1 is the small native ad, any other the medium one. */
    public static View load(Context context, int template) {
        TextView ad = new TextView(context);
        ad.setText(template == 1 ? "Ad (small native)" : "Ad (medium native)");
        ad.setGravity(Gravity.CENTER);
        ad.setTextColor(Color.WHITE);
        ad.setBackgroundColor(template == 1 ? 0xFF1565C0 : 0xFF2E7D32);
        float density = context.getResources().getDisplayMetrics().density;
        ad.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (density * (template == 1 ? 80 : 120))));
        return ad;
    }
}
