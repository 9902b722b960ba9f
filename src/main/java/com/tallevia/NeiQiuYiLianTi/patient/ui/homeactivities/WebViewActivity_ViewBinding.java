/*
 * Assigns WebViewActivity's six view fields from views found under a given root and routes clicks
 * on the back view to onViewClicked. unbind nulls those fields and detaches the listener. It may
 * run only once, because target is cleared at its end and a second call fails the null check.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallevia.NeiQiuYiLianTi.R;
import com.zhy.autolayout.AutoLinearLayout;

public class WebViewActivity_ViewBinding<T extends WebViewActivity> implements Unbinder {
  protected T target;

  private View webviewBackView;

  @UiThread
  public WebViewActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id, and the description names the field and method in the
    // error.
    view = Utils.findRequiredView(source, R.id.webview_back, "field 'webviewBack' and method 'onViewClicked'");
    target.webviewBack = Utils.castView(view, R.id.webview_back, "field 'webviewBack'", TextView.class);
    // Kept so that unbind can remove the click listener.
    webviewBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    target.tvWebview = Utils.findRequiredViewAsType(source, R.id.tv_webview, "field 'tvWebview'", TextView.class);
    target.activityWebviewProgressBar = Utils.findRequiredViewAsType(source, R.id.activity_webview_progressBar, "field 'activityWebviewProgressBar'", ProgressBar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.activity_webView, "field 'webView'", WebView.class);
    // The layout's view under each id must match the requested type, AutoLinearLayout here and
    // LinearLayout next, or the lookup throws.
    target.activityAgreement = Utils.findRequiredViewAsType(source, R.id.activity_agreement, "field 'activityAgreement'", AutoLinearLayout.class);
    target.webViewLayout = Utils.findRequiredViewAsType(source, R.id.webViewLayout, "field 'webViewLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.webviewBack = null;
    target.tvWebview = null;
    target.activityWebviewProgressBar = null;
    target.webView = null;
    target.activityAgreement = null;
    target.webViewLayout = null;

    // Removing the listener stops the back view from calling into the activity after its bindings
    // are cleared.
    webviewBackView.setOnClickListener(null);
    webviewBackView = null;

    this.target = null;
  }
}
