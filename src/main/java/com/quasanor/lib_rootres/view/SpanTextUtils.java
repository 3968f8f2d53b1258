/*
 * Turns a consent sentence into a TextView with two tappable links. It wraps the agreement and
 * privacy titles from string resources in 《》, searches stringText for those bracketed keywords,
 * and attaches a clickable span where they are found. Each span opens the same web view route with
 * its own URL and title and draws as black text with no underline. The TextView gets
 * LinkMovementMethod so taps on the spans reach onClick.
 */
package com.quasanor.lib_rootres.view;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.quasanor.lib_rootres.R;
import com.quasanor.lib_rootres.base.AppH5UrlConstants;
import com.quasanor.lib_rootres.net.AppBaseURL;
import com.quasanor.lib_rootres.router.RouterManager;

import java.util.ArrayList;
import java.util.List;

public class SpanTextUtils {

    /**
     * Titles come from the TextView's context, while navigation and colors use the context
     * argument, which both spans keep for as long as the text holds them. The keyword's list
     * position picks the span: index 0 is the agreement and index 1 the privacy policy.
     */
    public static void setAppPrivacyContent(Context context, String stringText, TextView tvUserProtocol) {
        final String userProtocol = tvUserProtocol.getContext().getResources().getString(R.string.title_bar_text_agreement);
        final String privacyPolicy = tvUserProtocol.getContext().getResources().getString(R.string.title_bar_text_privacy);
        SpannableString spannableString = new SpannableString(stringText);

        List<String> list = new ArrayList<String>();
        list.add("《" + userProtocol + "》");
        list.add("《" + privacyPolicy + "》");
        ClickableSpan userProtocolClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Opens the web view at AppBaseURL.H5_URL followed by "#/", with the agreement
                // title.
                RouterManager.build("/main_page/AppWebViewActivity")
                        .greenChannel()
                        .withString("web_view_url", AppBaseURL.H5_URL + "#/")
                        .withString("web_view_title", userProtocol)
                        .navigation(context);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // super sets the link color and underline, and the next three lines replace them
                // with black, no underline and no shadow.
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(context, R.color.black));
                ds.setUnderlineText(false);
                ds.clearShadowLayer();
            }

        };
        ClickableSpan privacyPolicyClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // The privacy link uses AppH5UrlConstants.URL_MEMBER_DAYMARK as its page, with the
                // privacy title.
                RouterManager.build("/main_page/AppWebViewActivity")
                        .greenChannel()
                        .withString("web_view_url", AppH5UrlConstants.URL_MEMBER_DAYMARK)
                        .withString("web_view_title", privacyPolicy)
                        .navigation(context);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(context, R.color.black));
                ds.setUnderlineText(false);
                ds.clearShadowLayer();
            }
        };
        //处理字符串
        for (int i = 0; i < list.size(); i++) {
            String keyWord = list.get(i);
            int startIndex = 0;
            while (true) {
                int index = stringText.indexOf(keyWord, startIndex);
                if (index > -1) {
                    // The search resumes after the end of each match, so matches never overlap,
                    // and the loop ends when indexOf returns -1. Example: in "请阅读《A》和《B》" with
                    // keyword "《A》", index is 3 and startIndex becomes 6, so the span covers [3,
                    // 6) and the next search from 6 finds nothing.
                    startIndex = index + keyWord.length();
                    if (i == 0) {
                        spannableString.setSpan(userProtocolClickableSpan, index, startIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    } else if (i == 1) {
                        spannableString.setSpan(privacyPolicyClickableSpan, index, startIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                } else {
                    break;
                }
            }
        }
        tvUserProtocol.setText(spannableString);
        // Without LinkMovementMethod, a tap does not call ClickableSpan.onClick.
        tvUserProtocol.setMovementMethod(LinkMovementMethod.getInstance());
    }


}
