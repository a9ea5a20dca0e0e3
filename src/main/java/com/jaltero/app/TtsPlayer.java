/*
 * Wraps one TextToSpeech engine and adds pause and resume on top of it. speak records the text and
 * id and starts from the beginning, and engine range callbacks keep position at the start of the
 * part being read. pause stops the engine. resume then speaks the unread tail under the same
 * utterance id. onStart, onDone and onError are passed on to the listener when one is set; onStop
 * and range events are not.
 */
package com.jaltero.app;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import java.util.Locale;

/**
 * 语音播报, 在系统TextToSpeech上加了暂停与继续
 */
public class TtsPlayer {

    private final TextToSpeech tts;
    /**
     * The listener may be null and can be replaced at any time; events are simply dropped while it
     * is unset.
     */
    private UtteranceProgressListener listener;
    // 当前播报的内容、id, 以及已读到的位置
    private String text;
    private String utteranceId;
    /**
     * This is a character offset into text, the string most recently handed to the engine.
     */
    private int position;
    private boolean paused;

    public TtsPlayer(Context context) {
        tts = new TextToSpeech(context, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                // The language is set only when the engine starts successfully; otherwise it keeps
                // the engine default.
                if (status == TextToSpeech.SUCCESS) {
                    tts.setLanguage(Locale.CHINESE);
                }
            }
        });
        tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(String id) {
                if (listener != null) {
                    listener.onStart(id);
                }
            }

            @Override
            public void onDone(String id) {
                if (listener != null) {
                    listener.onDone(id);
                }
            }

            @Override
            public void onError(String id) {
                if (listener != null) {
                    listener.onError(id);
                }
            }

            @Override
            public void onStop(String id, boolean interrupted) {
            }

            @Override
            public void onRangeStart(String id, int start, int end, int frame) {
                // 记下读到的位置, 继续时从这里读
                position = start;
            }
        });
    }

    public void setOnUtteranceProgressListener(UtteranceProgressListener listener) {
        this.listener = listener;
    }

    public void speak(String text, String utteranceId) {
        this.text = text;
        this.utteranceId = utteranceId;
        // Resetting position and paused makes the new text play from its start, even if an earlier
        // text was paused.
        position = 0;
        paused = false;
        // QUEUE_FLUSH drops anything queued or playing before this text starts.
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, utteranceId);
    }

    public void pause() {
        // paused is set before stop so that resume can tell a paused text from a finished or
        // never-started one.
        paused = true;
        tts.stop();
    }

    public void resume() {
        // This does nothing unless pause came after a speak.
        if (paused && text != null) {
            paused = false;
            // position is clamped to the text length, so substring cannot go past the end; an
            // offset equal to the length gives an empty remainder.
            String rest = text.substring(Math.min(position, text.length()));
            // The remainder becomes the new text and position restarts at 0, because range offsets
            // from the next speak are relative to the remainder. Example: "abcdef" paused at 3
            // resumes "def", and a second pause at 1 resumes "ef".
            text = rest;
            position = 0;
            // The utterance id is reused, so the listener sees the same id across pauses.
            tts.speak(rest, TextToSpeech.QUEUE_FLUSH, null, utteranceId);
        }
    }
}
