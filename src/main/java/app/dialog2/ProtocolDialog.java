/*
 * Shows a privacy consent dialog with clickable links to the policy pages. The nested Builder
 * stores the title, message, button texts and listeners. Its create method inflates the protocol
 * layout and joins the fixed string fields into one styled text, with clickable spans over the
 * policy, agreement and third-party list titles that open them in SimpleWebActivity. The negative
 * button acts as the agree button: a three-second CountDownTimer shows the remaining seconds on it
 * and attaches the negative listener only when the timer finishes. Dismissing the dialog cancels
 * the timer, and since the dialog is not cancelable, closing it is left to the button listeners,
 * which receive the dialog.
 */
package app.dialog2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.xd.publicopinion.R;
import com.jaltero.utils.Utils;
import com.jaltero.widget.NoUnderlineSpan;
import com.jaltero.yq.activity.SimpleWebActivity;

import app.config.AppConstants;

/**
 * 协议类 Dialog
 */
public class ProtocolDialog extends Dialog {


    public ProtocolDialog(Activity activity) {
        super(activity);
    }

    public ProtocolDialog(Activity activity, int theme) {
        super(activity, theme);
    }

    /**
     * Collects the options that create reads; setters return the builder for chaining, and the int
     * overloads fetch text from the activity, where the cast to String requires plain, unstyled
     * resource text.
     */
    public static class Builder {
        public Activity activity;
        public String title;
        public String message;
        public View customView;

        public String negativeText;
        public String positiveText;

        public DialogInterface.OnClickListener negativeListener;
        public DialogInterface.OnClickListener positiveListener;

        /**
         * create joins introText, privacyLabel, permissionNotice, permissionNote, fullTextHint,
         * termsLabel and acceptNote in that order, and every span offset is a sum of these
         * lengths, so the order and text lengths must stay in step with create.
         */
        public String introText = "感谢您信任并使用" + AppConstants.appName + "App（以下简称“本App”）！在您使用本App前，请您仔细阅读";
        /**
         * The link offsets in create are fixed to this exact text. The first bracketed title is
         * six characters at 0 to 5, the separator is at 6, and the second title is at 7 to 12,
         * which gives the ranges +0 to +6 and +7 to +13.
         */
        public String privacyLabel = "《隐私政策》及《用户协议》";
        /**
         * Must end with the bracketed third-party list title followed by a full stop and two
         * newlines, because create finds that link by counting back from the end of this string.
         */
        public String permissionNotice = "并确定了解本App可能在您使用相关功能或者服务时，需要在您的设备中开启特定的访问权限，以实现这些权限所涉及功能可以正常使用，包括：\n" +
                "1、在您开启设备状态权限后，本App可以更精准可靠的提供各项基础功能服务；\n" +
                "2、在您开启系统通知权限后，本App可以向您发送通知；\n" +
                "3、在您开启相机权限后，您允许本App访问相机，以便您使用扫一扫功能； \n" +
                "4、在您开启存储权限后，您允许本App进行选取文件以及资源缓存以提升您浏览体验；\n" +
                "5、在您开启指纹/面容权限后，以便您设置指纹/面容安全验证方式进入App；\n" +
                "6、在您开启软件安装列表权限后，以便您分享信息或者在线咨询；\n" +
                "7、同时我们也会接入第三方服务商SDK，您可以查看完整版《" +
                AppConstants.appName + "与第三方共享个人信息清单》。\n\n";
        public String permissionList = "并确定了解本App可能在您使用相关功能或者服务时，需要在您的设备中开启特定的访问权限，以实现这些权限所涉及功能可以正常使用，包括：\n" +
                "1、在您开启设备状态权限后，本App可以更精准可靠的提供各项基础功能服务；\n" +
                "2、在您开启系统通知权限后，本App可以向您发送通知；\n" +
                "3、在您开启相机权限后，您允许本App访问相机，以便您使用扫一扫功能； \n" +
                "4、在您开启存储权限后，您允许本App进行选取文件以及资源缓存以提升您浏览体验；\n" +
                "5、在您开启指纹/面容权限后，以便您设置指纹/面容安全验证方式进入App；\n" +
                "6、在您开启软件安装列表权限后，以便您分享信息或者在线咨询。\n\n";

        /**
         * Rendered in #333333 and bold; it is the only bold part of the consent text.
         */
        public String permissionNote = "上述权限均不会默认开启，本App会在相关的应用场景中向您申请，只有经过您明示授权才会在为实现功能或服务时使用，不会在功能或服务不需要时而通过您授权的权限收集信息；未经您同意，我们不会向第三方提供您的信息；超出法定保存期限后，我们会将您的个人信息删除。";

        public String fullTextHint = "您可以查看完整版";
        /**
         * Follows the same length rule as privacyLabel, because its links use start to start+6 and
         * start+7 to start+13.
         */
        public String termsLabel = "《隐私政策》及《用户协议》";
        public String acceptNote = "。在您同意并接受后，将可以使用本App提供的全部功能。";

        /**
         * Set only when create finds negative text; the countdown callbacks check it for null, so
         * a dialog without a negative button skips the countdown display.
         */
        public TextView negativeButton;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setTitle(int stringId) {
            this.title = (String) activity.getText(stringId);
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(int stringId) {
            this.message = (String) activity.getText(stringId);
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setCustomView(View customView) {
            this.customView = customView;
            return this;
        }

        // add button
        public Builder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
            this.negativeText = (String) activity.getText(textId);
            this.negativeListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        public Builder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
            this.positiveText = (String) activity.getText(textId);
            this.positiveListener = listener;
            return this;
        }

        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        public ProtocolDialog create() {
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final ProtocolDialog dialog = new ProtocolDialog(activity, R.style.Dialog);
            View layout = inflater.inflate(R.layout.layout_dialog_protocol, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

            // Back presses and outside taps never close this dialog, so the user has to answer
            // through the buttons.
            dialog.setCancelable(false);

            // set the title
            ((TextView) layout.findViewById(butterknife.R.id.title)).setText(title);

            TextView protocolContent = (TextView) layout.findViewById(com.xd.publicopinion.yqt.R.id.tv_content);
            // 添加点击事件
            String sourceText = introText + privacyLabel + permissionNotice + permissionNote + fullTextHint + termsLabel + acceptNote;
            // Every span below indexes into this exact string, with exclusive end indexes built
            // from running sums of the preceding field lengths.
            SpannableString spannable = new SpannableString(sourceText);

            // The plain sections (introText, permissionNotice, fullTextHint and acceptNote) are
            // coloured #666666; only permissionNote gets a different colour.
            spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), 0, introText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The first policy link covers the six characters right after introText, and the same
            // range also gets NoUnderlineSpan and the main colour.
            spannable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // 执行点击事件
                    SimpleWebActivity.Companion.start(activity, "隐私政策", AppConstants.privacyPolicyUrl, true);

                }
            }, introText.length(), introText.length() + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new NoUnderlineSpan(), introText.length(), introText.length() + 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.color_main)), introText.length(), introText.length() + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Skips the separator at offset 6, so the agreement link covers offsets 7 to 12 past
            // the end of introText.
            spannable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // 执行点击事件
                    SimpleWebActivity.Companion.start(activity, "用户协议", AppConstants.userAgreementUrl, true);
                }
            }, introText.length() + 7, introText.length() + 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new NoUnderlineSpan(), introText.length() + 7, introText.length() + 13, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.color_main)), introText.length() + 7, introText.length() + 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


            spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), (introText.length() + privacyLabel.length()),
                    ((introText.length() + privacyLabel.length()) + permissionNotice.length()), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")),
                    (introText.length() + privacyLabel.length() + permissionNotice.length()),
                    ((introText.length() + privacyLabel.length() + permissionNotice.length()) + permissionNote.length()), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new StyleSpan(Typeface.BOLD), (introText.length() + privacyLabel.length() + permissionNotice.length()),
                    (introText.length() + privacyLabel.length() + permissionNotice.length()) + permissionNote.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")),
                    ((introText.length() + privacyLabel.length() + permissionNotice.length() + permissionNote.length())),
                    ((introText.length() + privacyLabel.length() + permissionNotice.length() + permissionNote.length()) + fullTextHint.length()), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // 《应用名与第三方共享个人信息清单》位于 permissionNotice 末尾，其后是“。\n\n”
            spannable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // 执行点击事件
                    SimpleWebActivity.Companion.start(activity, AppConstants.appName + "与第三方共享个人信息清单", AppConstants.thirdPartySdkUrl, true);
                }
            }, ((introText.length() + privacyLabel.length() + permissionNotice.length())) - (AppConstants.appName.length() + 17),
                    ((introText.length() + privacyLabel.length() + permissionNotice.length())) - 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Same range as the click span above. Counting back from the end of permissionNotice,
            // appName.length() + 17 reaches the opening bracket: 1 for the bracket, 12 for the
            // list title, 1 for the closing bracket, 1 for the full stop and 2 for the newlines.
            // Subtracting 3 stops right after the closing bracket. With a four-character name the
            // range is end-21 to end-3, which is eighteen characters.
            spannable.setSpan(new NoUnderlineSpan(),
                    ((introText.length() + privacyLabel.length() + permissionNotice.length())) - (AppConstants.appName.length() + 17),
                    ((introText.length() + privacyLabel.length() + permissionNotice.length())) - 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            // Start of termsLabel; this second pair of links repeats the +0 to +6 and +7 to +13
            // layout of privacyLabel and opens the same two pages.
            int start = (introText.length() + privacyLabel.length() + permissionNotice.length() + permissionNote.length()) + fullTextHint.length();
            spannable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    SimpleWebActivity.Companion.start(activity, "隐私政策", AppConstants.privacyPolicyUrl, true);
                }
            }, start, start + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new NoUnderlineSpan(), start, start + 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.color_main)), start, start + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            spannable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    SimpleWebActivity.Companion.start(activity, "用户协议", AppConstants.userAgreementUrl, true);
                }
            }, start + 7, start + 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new NoUnderlineSpan(), start + 7, start + 13, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.color_main)), start + 7, start + 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Greys acceptNote, whose end index equals the length of the whole text.
            spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")),
                    (introText.length() + privacyLabel.length() + permissionNotice.length() + permissionNote.length() + fullTextHint.length() + termsLabel.length()),
                    (introText.length() + privacyLabel.length() + permissionNotice.length() + permissionNote.length() + fullTextHint.length() + termsLabel.length() + acceptNote.length()),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            protocolContent.setText(spannable);
            // LinkMovementMethod routes taps to the ClickableSpans; without it the links render
            // but never fire.
            protocolContent.setMovementMethod(LinkMovementMethod.getInstance());

            // Missing positive text hides the button, and text without a listener leaves a button
            // that does nothing. The click only calls the listener with BUTTON_POSITIVE and does
            // not dismiss, so closing the dialog is up to the listener.
            if (positiveText != null) {
                ((TextView) layout.findViewById(R.id.positiveButton)).setText(positiveText);
                if (positiveListener != null) {
                    layout.findViewById(R.id.positiveButton).setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                        }
                    });
                }
            } else {
                layout.findViewById(R.id.positiveButton).setVisibility(View.GONE);
            }

            // The negative button is the agree action; here only its reference and text are set,
            // and its click handler is attached later by the countdown.
            if (negativeText != null) {
                negativeButton = ((TextView) layout.findViewById(R.id.negativeButton));
                // 设置按钮的文案内容
                negativeButton.setText(negativeText);
            } else {
                layout.findViewById(R.id.negativeButton).setVisibility(View.GONE);
            }

            // set the content message
            if (message != null) {
                // A message wins over a custom view and is bolded; the custom view is used only
                // when message is null and replaces every child of the content container.
                TextView tv = (TextView) layout.findViewById(R.id.message);
                com.jaltero.utils.Utils.setTextBold(tv);
                tv.setText(message);
            } else if (customView != null) {
                ((LinearLayout) layout.findViewById(R.id.content)).removeAllViews();
                ((LinearLayout) layout.findViewById(R.id.content)).addView(customView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
            }

            dialog.setContentView(layout);
            // Runs for 3000 ms and ticks every 1000 ms. Each tick shows the whole seconds left
            // plus one, so a tick with 2400 ms left shows 2400/1000 + 1 = 3.
            CountDownTimer timer = new CountDownTimer(3000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (negativeButton != null) {
                        String text = "<span style=\"color: #FA830C;\">" + (millisUntilFinished / 1000 + 1) + "秒</span>后可同意";
                        negativeButton.setText(Html.fromHtml(text));

                    }
                }

                @Override
                public void onFinish() {
                    // Only after the countdown does the button read 同意 and get the negative
                    // listener, so taps during the first three seconds have no handler from this
                    // code.
                    if (negativeButton != null) {
                        negativeButton.setGravity(Gravity.CENTER);
                        negativeButton.setPadding(0, 0, 0, 0);
                        negativeButton.setText(Html.fromHtml("<span style=\"color: #FA830C;\">同意</span>"));
                        if (negativeListener != null) {
                            ((TextView) layout.findViewById(R.id.negativeButton)).setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                                }
                            });
                        }
                    }
                }
            };
            timer.start();
            // Cancelling on dismiss stops later ticks and onFinish from writing to the views of a
            // dialog that is already closed.
            dialog.setOnDismissListener(new OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (timer != null) {
                        timer.cancel();
                    }
                }
            });

            return dialog;
        }
    }
}
