/*
 * Abstract binding for a screen built around a WebView with a logo, a message text and a root
 * ConstraintLayout, each kept in a public final field.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanlevia.app.view.custom.CustomTextView;

public abstract class BaseWebBinding extends ViewDataBinding {
    public final ConstraintLayout clRoot;
    public final ImageView logoImage;
    public final CustomTextView messageText;
    public final WebView webView;

    /**
     * Four of the five view arguments map to one field each; the CardView is passed in but not
     * stored.
     */
    public BaseWebBinding(Object obj, View view, int localFieldCount, ImageView imageView, ConstraintLayout constraintLayout, CardView cardView, CustomTextView customTextView, WebView webView) {
        super(obj, view, localFieldCount);
        this.logoImage = imageView;
        this.clRoot = constraintLayout;
        this.messageText = customTextView;
        this.webView = webView;
    }
}
