/*
 * Shows the user agreement page in a WebView, loading an address passed through ApiHttpClient.url,
 * with a progress bar that tracks loading.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.mineactivities;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.api.ApiHttpClient;
import com.tallevia.NeiQiuYiLianTi.patient.application.BaseActivity;

public class AgreementActivity extends BaseActivity {

	private WebView WebView;
	private ProgressBar Agreement_progressBar;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_agreement);
		
		initView();
		
		
		// Show loading progress until the page finishes
		WebView.setWebChromeClient(new WebChromeClient(){
			@Override
			public void onProgressChanged(WebView view, int newProgress) {

				
				// At 100 the bar hides; below 100 it reappears if hidden and takes the value, so
				// 40 shows a bar at 40 and a later 100 hides it.
				if(newProgress==100){
					Agreement_progressBar.setVisibility(View.INVISIBLE);
				}else{
					if(View.INVISIBLE==Agreement_progressBar.getVisibility()){
						Agreement_progressBar.setVisibility(View.VISIBLE);
					}
					Agreement_progressBar.setProgress(newProgress);
				}
				super.onProgressChanged(view, newProgress);
			}
		});

		// Runs after the chrome client is set, so progress from the very first load reaches the
		// bar.
		WebView.loadUrl(ApiHttpClient.url("http://203.0.113.10/app/agreement/agreement.html"));

	}

	private void initView() {
		Agreement_progressBar = (ProgressBar) findViewById(R.id.activity_agreement_progressBar);
		WebView = (WebView) findViewById(R.id.activity_agreement_webView);
	}

}
