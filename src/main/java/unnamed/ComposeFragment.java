/*
 * Runs a one-shot writing screen: the user types a prompt, taps send or draft, and the reply
 * streams into the output text view. bindViews, called from onViewCreated, looks up the views and
 * registers this fragment as their click listener, and onClick routes every tap through
 * handleClick. handleClick either starts sendMessage, shares or copies the output, or restyles one
 * of the tone, format and length pill groups. sendMessage checks quota and the sending flag and
 * builds a fresh ChatSession; its callback fills the output, records the reply, reports events
 * through reportEvent and saves the session.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.airbnb.lottie.LottieAnimationView;
import com.purchase.PurchaseActivity;
import com.tiptop.ai.chat.gpt.R;

import org.json.JSONObject;

@SuppressLint("ValidFragment")
public class ComposeFragment extends BaseFragment implements View.OnClickListener {

    public View sendView;
    public EditText inputEditText;
    public TextView outputTextView;
    public View draftView;
    public View copyView;
    public View shareView;
    public NestedScrollView scrollView;

    public TextView toneTypePView;
    public TextView toneTypeCView;
    public TextView toneTypeEView;

    public View formatTypePView;
    public View formatTypeEView;
    public View formatTypeBView;
    public View formatTypeIView;

    public TextView lengthShortView;
    public TextView lengthMediumView;
    public TextView lengthLongView;

    /**
     * True from the start of a request until a callback with a non-streaming status arrives;
     * sendMessage returns early while it is set, so repeated taps start no second request.
     */
    public boolean sending = false;
    /**
     * Replaced on every send and read by the response callback to record the reply before the
     * session is saved.
     */
    public ChatSession chatSession;
    public LottieAnimationView loadingAnimation;

    public ComposeFragment() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_styled_compose;
    }

    public final void sendMessage() {
        // The purchase screen opens instead of sending only when both checks fail: the quota
        // manager refuses and the free quota has zero or fewer uses left.
        if (!ChatQuotaManager.canUseQuota() && AnalyticsConfig.freeQuota.remaining() <= 0) {
            PurchaseActivity.Companion.start(AppConfig.appContext, "compose");
            return;
        }
        if (sending) {
            return;
        }
        // Clearing first matters because streamed chunks are appended, so the previous reply would
        // otherwise stay in front of the new one.
        outputTextView.setText("");
        sending = true;
        if (loadingAnimation != null) {
            loadingAnimation.setVisibility(View.VISIBLE);
            loadingAnimation.playAnimation();
        }
        long time = System.currentTimeMillis();
        chatSession = new ChatSession();
        chatSession.createdAt = time;
        chatSession.updatedAt = time;
        // The prompt is read here and again for the request; both reads run before any callback,
        // so they see the same text.
        chatSession.messages.add(new ChatMessage(MessageRole.USER, inputEditText.getText().toString()));
        String uuid = Analytics.idPrefix;
        // The second argument joins the prefix and timestamp with an underscore, so prefix "p" at
        // time 42 gives "p_42".
        ChatApi.request(ChatRequestBuilder.build(uuid, uuid + "_" + time, inputEditText.getText().toString(), null), new ChatApi.Callback() {
            @Override
            public void onResponse(int type, String text, boolean loadFinished) {
                // Callbacks can arrive after the user has left the screen; with no activity, or
                // one that is finishing, the update is dropped.
                Activity activity = getActivity();
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                // Only the first callback finds the animation visible, so the spinner is hidden
                // and the view scrolls to the bottom once per request, whatever the status.
                if (loadingAnimation != null && loadingAnimation.getVisibility() == View.VISIBLE) {
                    loadingAnimation.cancelAnimation();
                    loadingAnimation.setVisibility(View.GONE);
                    if (scrollView != null) {
                        scrollView.fullScroll(View.FOCUS_DOWN);
                    }
                }
                // Streamed chunks are appended and return early, so sending stays true and nothing
                // is saved until a final status arrives.
                if (type == ResponseStatus.STREAMING) {
                    outputTextView.append(text);
                    return;
                }
                // Any non-streaming status ends the request, including one that is neither ERROR
                // nor DONE, which still saves the session below.
                sending = false;
                // On error the partial output is replaced by the localized error text, which is
                // also reported and stored as the assistant's reply.
                if (type == ResponseStatus.ERROR) {
                    String errorMsg = getString(R.string.chat_return_error);
                    outputTextView.setText(errorMsg);
                    reportEvent("QA_Failed", "compose", errorMsg);
                    chatSession.messages.add(new ChatMessage(MessageRole.ASSISTANT, errorMsg));
                } else if (type == ResponseStatus.DONE) {
                    outputTextView.append(text);
                    reportEvent("Get_Anwser", "compose", outputTextView.getText().toString());
                    chatSession.messages.add(new ChatMessage(MessageRole.ASSISTANT, outputTextView.getText().toString()));
                    if (AnalyticsConfig.freeQuota != null) {
                        AnalyticsConfig.freeQuota.consume();
                    }
                }
                // Saved for every final status, so failed requests also reach history, with the
                // error text as the reply.
                ChatHistoryStore.save(AppConfig.appContext, chatSession, true);
            }
        }, "send");
    }

    /**
     * Builds a JSON payload with optional template and txt_head keys, skipping empty values, adds
     * a sign from RequestSigner, and logs it under eventName.
     */
    public final void reportEvent(String eventName, String from, String content) {
        // Any exception while building the JSON or logging is caught and ignored, so callers
        // continue.
        try {
            JSONObject params = new JSONObject();
            if (!TextUtils.isEmpty(from)) {
                params.put("template", from);
            }
            if (!TextUtils.isEmpty(content)) {
                params.put("txt_head", content);
            }
            params.put("sign", RequestSigner.sign());
            Analytics.logEvent(eventName, params, AnalyticsConfig.reporter);
        } catch (Exception e) {

        }
    }

    /**
     * Dispatches on the tapped view's id; an id not listed here does nothing.
     */
    public final void handleClick(View v) {
        // Draft and send behave the same; empty input returns before the keyboard is touched.
        if (v.getId() == R.id.compose_draft || v.getId() == R.id.compose_send) {
            if (TextUtils.isEmpty(inputEditText.getText().toString())) {
                return;
            }
            ShareUtils.INSTANCE.hideKeyboard(v.getContext(), inputEditText);
            inputEditText.clearFocus();
            sendMessage();
        } else if (v.getId() == R.id.compose_share) {
            // Share and copy use whatever the output shows now, which may be a partly streamed
            // reply or the error text.
            String outputContent = outputTextView.getText().toString();
            ShareUtils.INSTANCE.shareText(v.getContext(), outputContent);
            reportEvent("Message_Forward", "compose", outputContent);
        } else if (v.getId() == R.id.compose_copy) {
            String outputContent = outputTextView.getText().toString();
            ClipboardUtils.copy(AppConfig.appContext, outputContent);
            ToastUtils.show(AppConfig.appContext, R.string.copied_message, false);
            reportEvent("Message_Copy", "compose", outputContent);
        } else if (v.getId() == R.id.tone_type_p) {
            // The tapped tone pill gets the select drawable and white text and the other two get
            // the unselect drawable and black text, so after any tone tap exactly one of the three
            // looks chosen.
            toneTypePView.setBackgroundResource(R.drawable.bg_pill_compose_select);
            toneTypeCView.setBackgroundResource(R.drawable.bg_pill_compose_unselect);
            toneTypeEView.setBackgroundResource(R.drawable.bg_pill_compose_unselect);
            toneTypePView.setTextColor(getResources().getColor(R.color.white));
            toneTypeCView.setTextColor(getResources().getColor(R.color.black));
            toneTypeEView.setTextColor(getResources().getColor(R.color.black));
        } else if (v.getId() == R.id.tone_type_c) {
            toneTypePView.setBackgroundResource(R.drawable.bg_pill_compose_unselect);
            toneTypeCView.setBackgroundResource(R.drawable.bg_pill_compose_select);
            toneTypeEView.setBackgroundResource(R.drawable.bg_pill_compose_unselect);
            toneTypePView.setTextColor(getResources().getColor(R.color.black));
            toneTypeCView.setTextColor(getResources().getColor(R.color.white));
            toneTypeEView.setTextColor(getResources().getColor(R.color.black));
        } else if (v.getId() == R.id.tone_type_e) {
            toneTypePView.setBackgroundResource(R.drawable.bg_pill_compose_unselect);
            toneTypeCView.setBackgroundResource(R.drawable.bg_pill_compose_unselect);
            toneTypeEView.setBackgroundResource(R.drawable.bg_pill_compose_select);
            toneTypePView.setTextColor(getResources().getColor(R.color.black));
            toneTypeCView.setTextColor(getResources().getColor(R.color.black));
            toneTypeEView.setTextColor(getResources().getColor(R.color.white));
        } else if (v.getId() == R.id.format_type_p) {
            // Format pills change background only, using their own select and unselect drawables,
            // with the tapped one selected and the other three cleared.
            formatTypePView.setBackgroundResource(R.drawable.bg_pill_format_select);
            formatTypeEView.setBackgroundResource(R.drawable.bg_pill_format_unselect);
            formatTypeBView.setBackgroundResource(R.drawable.bg_pill_format_unselect);
            formatTypeIView.setBackgroundResource(R.drawable.bg_pill_format_unselect);
        } else if (v.getId() == R.id.format_type_e) {
            formatTypePView.setBackgroundResource(R.drawable.bg_pill_format_unselect);
            formatTypeEView.setBackgroundResource(R.drawable.bg_pill_format_select);
            formatTypeBView.setBackgroundResource(R.drawable.bg_pill_format_unselect);
            formatTypeIView.setBackgroundResource(R.drawable.bg_pill_format_unselect);
        } else if (v.getId() == R.id.format_type_b) {
            formatTypePView.setBackgroundResource(R.drawable.bg_pill_format_unselect);
            formatTypeEView.setBackgroundResource(R.drawable.bg_pill_format_unselect);
            formatTypeBView.setBackgroundResource(R.drawable.bg_pill_format_select);
            formatTypeIView.setBackgroundResource(R.drawable.bg_pill_format_unselect);
        } else if (v.getId() == R.id.format_type_i) {
            formatTypePView.setBackgroundResource(R.drawable.bg_pill_format_unselect);
            formatTypeEView.setBackgroundResource(R.drawable.bg_pill_format_unselect);
            formatTypeBView.setBackgroundResource(R.drawable.bg_pill_format_unselect);
            formatTypeIView.setBackgroundResource(R.drawable.bg_pill_format_select);
        } else if (v.getId() == R.id.length_short) {
            // Length pills follow the tone pattern: select drawable and white text on the tapped
            // one, unselect and black on the other two.
            lengthShortView.setBackgroundResource(R.drawable.bg_pill_compose_select);
            lengthMediumView.setBackgroundResource(R.drawable.bg_pill_compose_unselect);
            lengthLongView.setBackgroundResource(R.drawable.bg_pill_compose_unselect);
            lengthShortView.setTextColor(getResources().getColor(R.color.white));
            lengthMediumView.setTextColor(getResources().getColor(R.color.black));
            lengthLongView.setTextColor(getResources().getColor(R.color.black));
        } else if (v.getId() == R.id.length_medium) {
            lengthShortView.setBackgroundResource(R.drawable.bg_pill_compose_unselect);
            lengthMediumView.setBackgroundResource(R.drawable.bg_pill_compose_select);
            lengthLongView.setBackgroundResource(R.drawable.bg_pill_compose_unselect);
            lengthShortView.setTextColor(getResources().getColor(R.color.black));
            lengthMediumView.setTextColor(getResources().getColor(R.color.white));
            lengthLongView.setTextColor(getResources().getColor(R.color.black));
        } else if (v.getId() == R.id.length_long) {
            lengthShortView.setBackgroundResource(R.drawable.bg_pill_compose_unselect);
            lengthMediumView.setBackgroundResource(R.drawable.bg_pill_compose_unselect);
            lengthLongView.setBackgroundResource(R.drawable.bg_pill_compose_select);
            lengthShortView.setTextColor(getResources().getColor(R.color.black));
            lengthMediumView.setTextColor(getResources().getColor(R.color.black));
            lengthLongView.setTextColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * Must run before any click or onResume, since every handler uses these fields; onViewCreated
     * calls it, and that comes before onResume in the fragment lifecycle.
     */
    public final void bindViews(View v) {
        inputEditText = v.findViewById(R.id.compose_input);
        sendView = v.findViewById(R.id.compose_send);
        outputTextView = v.findViewById(R.id.compose_output);
        draftView = v.findViewById(R.id.compose_draft);
        sendView.setOnClickListener(this);
        draftView.setOnClickListener(this);
        scrollView = v.findViewById(R.id.compose_scroll);
        shareView = v.findViewById(R.id.compose_share);
        shareView.setOnClickListener(this);
        copyView = v.findViewById(R.id.compose_copy);
        copyView.setOnClickListener(this);

        toneTypePView = v.findViewById(R.id.tone_type_p);
        toneTypePView.setOnClickListener(this);
        toneTypeCView = v.findViewById(R.id.tone_type_c);
        toneTypeCView.setOnClickListener(this);
        toneTypeEView = v.findViewById(R.id.tone_type_e);
        toneTypeEView.setOnClickListener(this);

        formatTypePView = v.findViewById(R.id.format_type_p);
        formatTypePView.setOnClickListener(this);
        formatTypeEView = v.findViewById(R.id.format_type_e);
        formatTypeEView.setOnClickListener(this);
        formatTypeBView = v.findViewById(R.id.format_type_b);
        formatTypeBView.setOnClickListener(this);
        formatTypeIView = v.findViewById(R.id.format_type_i);
        formatTypeIView.setOnClickListener(this);

        lengthShortView = v.findViewById(R.id.length_short);
        lengthShortView.setOnClickListener(this);
        lengthMediumView = v.findViewById(R.id.length_medium);
        lengthMediumView.setOnClickListener(this);
        lengthLongView = v.findViewById(R.id.length_long);
        lengthLongView.setOnClickListener(this);

        // Gets no click listener, and sendMessage and the callback both check it for null before
        // use.
        loadingAnimation = v.findViewById(R.id.compose_loading);
    }

    @Override
    public void onClick(View v) {
        handleClick(v);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the screen drops focus from the input and hides the keyboard, relying on
        // bindViews having set inputEditText.
        inputEditText.clearFocus();
        ShareUtils.INSTANCE.hideKeyboard(getContext(), inputEditText);
    }

    @Override
    public void onViewCreated(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
    }
}
