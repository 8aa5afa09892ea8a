/*
 * Process-wide singleton around one TextToSpeech engine and at most one SpeechRecognizer. Reading
 * goes through speak then say: the engine is built on first use with the application context, and
 * its init listener says that first text. Later calls say at once, and QUEUE_FLUSH cuts off what
 * was playing. owner records which activity last started reading, so closeTts can stop only that
 * activity's speech. Recognition text goes both to the per-session OnAsrCallback and, as a query,
 * to the OnSpeechWebCallback, which also receives engine errors.
 */
package net.duohuo.magappx.common.speech;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.duohuo.core.ioc.Ioc;

/**
 * Speech for the web pages and the AI call, on the device's own engines: reading text aloud
 * (TextToSpeech; the page's voice is kept per screen) and hearing the user (SpeechRecognizer).
 * What is heard goes to the page as a query; the page's answer is read aloud.
 */
public class SpeechHelper {

    /**
     * onStatusChanged gets "playing" when floating speech starts and "stop" when it is stopped;
     * onPlayFinish fires when a floating utterance ends.
     */
    public interface OnFloatTtsWebCallback {
        void onTtsNext();

        void onPlayFinish();

        void onStatusChanged(String status);
    }

    /**
     * Errors arrive tagged "tts" or "asr"; AIPhoneActivity sends onClose when its call screen
     * ends.
     */
    public interface OnSpeechWebCallback {
        void onQuery(String reqId, String query);

        void onStop(String reqId);

        void onClose();

        void onError(String type, String msg);
    }

    public interface OnAsrCallback {
        void onAsrResult(String reqId, String result);

        void onAsrVoiceLevel(float level);
    }

    /**
     * The floating reader, while one reads: whether it is speaking, and stop.
     */
    public static class FloatBinder {
        public SpeechHelper getService() {
            return getInstance();
        }

        public void stop() {
            getInstance().stopFloatSpeaking(-1);
        }
    }

    private static final SpeechHelper instance = new SpeechHelper();
    /**
     * Non-null from startFloatSpeaking until stopFloatSpeaking; stopFloatSpeaking checks it, so a
     * second stop does nothing.
     */
    public static FloatBinder floatBinder;

    public boolean isSpeaking;
    private TextToSpeech tts;
    private SpeechRecognizer recognizer;
    private OnFloatTtsWebCallback floatTtsWebCallback;
    private OnSpeechWebCallback callback;
    private OnAsrCallback asrCallback;
    private final Map<Integer, String> voices = new HashMap<>();
    /**
     * hashCode of the activity that last started reading; closeTts compares it with its argument.
     */
    private int owner;

    public static SpeechHelper getInstance() {
        return instance;
    }

    public void setFloatTtsWebCallback(OnFloatTtsWebCallback floatTtsWebCallback) {
        this.floatTtsWebCallback = floatTtsWebCallback;
    }

    public void setCallback(OnSpeechWebCallback callback) {
        this.callback = callback;
    }

    public void setConfig(int ownerHash, String voice) {
        voices.put(ownerHash, voice);
    }

    public void removeConfig(int ownerHash) {
        voices.remove(ownerHash);
    }

    private void speak(Activity activity, String text, boolean floating) {
        // Ownership moves to the new activity even while another's speech plays, since QUEUE_FLUSH
        // then cuts that speech off.
        owner = activity.hashCode();
        // The first call creates the engine and speaks from its init listener; if init fails, only
        // the web callback is told.
        if (tts == null) {
            tts = new TextToSpeech(Ioc.getApplicationContext(), status -> {
                if (status == TextToSpeech.SUCCESS) {
                    say(text, floating);
                } else if (callback != null) {
                    callback.onError("tts", "no speech engine");
                }
            });
        } else {
            say(text, floating);
        }
    }

    private void say(String text, boolean floating) {
        // The listener is replaced on every say, so the floating flag of the newest text decides
        // whether floatTtsWebCallback hears progress. These callbacks arrive on a TTS thread, not
        // the UI thread.
        tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(String utteranceId) {
                isSpeaking = true;
                if (floating && floatTtsWebCallback != null) {
                    floatTtsWebCallback.onStatusChanged("playing");
                }
            }

            @Override
            public void onDone(String utteranceId) {
                isSpeaking = false;
                if (floating && floatTtsWebCallback != null) {
                    floatTtsWebCallback.onPlayFinish();
                }
            }

            @Override
            public void onError(String utteranceId) {
                isSpeaking = false;
                if (callback != null) {
                    callback.onError("tts", "speaking failed");
                }
            }
        });
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, UUID.randomUUID().toString());
    }

    /**
     * Reads the text of a page aloud in the floating reader.
     */
    public void startFloatSpeaking(Activity activity, String content, boolean show, String icon, String status, boolean showNext) {
        floatBinder = new FloatBinder();
        speak(activity, content, true);
    }

    public void stopFloatSpeaking(int ownerHash) {
        // Acts only while floating reading is active, and then stops speech for every owner by
        // passing -1.
        if (floatBinder != null) {
            closeTts(-1);
            floatBinder = null;
            if (floatTtsWebCallback != null) {
                floatTtsWebCallback.onStatusChanged("stop");
            }
        }
    }

    public void startSpeaking(Activity activity, String content) {
        speak(activity, content, false);
    }

    /**
     * Reads the page's answer to a query aloud.
     */
    public void answer(String reqId, String type, String text) {
        // The answer is read under the current activity, which becomes the owner; with no current
        // activity or no text, nothing is said.
        Activity activity = Ioc.getCurrentActivity();
        if (activity != null && text != null) {
            speak(activity, text, false);
        }
    }

    /**
     * Stops reading, for the screen given (-1: whatever reads).
     */
    public void closeTts(int ownerHash) {
        // -1 stops whatever plays. Any other hash stops only the owner's speech: closeTts(A) after
        // B started reading leaves B speaking.
        if (tts != null && (ownerHash == -1 || ownerHash == owner)) {
            tts.stop();
            isSpeaking = false;
        }
    }

    /**
     * Starts hearing the user; the words heard go to the callback (and as a query to the page).
     */
    public void initializeAsr(Activity activity, boolean continuous, boolean partial, OnAsrCallback onAsrCallback) {
        // Only one recognizer exists at a time; the earlier one is destroyed and its callback
        // cleared before the new one is set.
        closeAsr(-1);
        asrCallback = onAsrCallback;
        // Without a recognition service only the web callback hears of it; asrCallback gets
        // nothing.
        if (!SpeechRecognizer.isRecognitionAvailable(activity)) {
            if (callback != null) {
                callback.onError("asr", "no speech recognizer");
            }
            return;
        }
        // One id per listening session, shared by the result sent to asrCallback and the query
        // sent to the page.
        final String reqId = UUID.randomUUID().toString();
        recognizer = SpeechRecognizer.createSpeechRecognizer(activity);
        recognizer.setRecognitionListener(new RecognitionListener() {
            @Override
            public void onReadyForSpeech(Bundle params) {
            }

            @Override
            public void onBeginningOfSpeech() {
            }

            @Override
            public void onRmsChanged(float rmsdB) {
                if (asrCallback != null) {
                    asrCallback.onAsrVoiceLevel(rmsdB);
                }
            }

            @Override
            public void onBufferReceived(byte[] buffer) {
            }

            @Override
            public void onEndOfSpeech() {
            }

            @Override
            public void onError(int error) {
                if (callback != null) {
                    callback.onError("asr", "recognition error " + error);
                }
            }

            @Override
            public void onResults(Bundle results) {
                ArrayList<String> words = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
                // Takes the top hypothesis; a missing or empty list still delivers an empty string
                // to both callbacks.
                String text = words == null || words.isEmpty() ? "" : words.get(0);
                if (asrCallback != null) {
                    asrCallback.onAsrResult(reqId, text);
                }
                if (callback != null) {
                    callback.onQuery(reqId, text);
                }
            }

            @Override
            public void onPartialResults(Bundle partialResults) {
            }

            @Override
            public void onEvent(int eventType, Bundle params) {
            }
        });
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, partial);
        recognizer.startListening(intent);
    }

    /**
     * The user has finished speaking: what was heard is recognised now.
     */
    public void finishTalking() {
        if (recognizer != null) {
            // stopListening ends capture and lets the recognizer deliver what it heard through
            // onResults, while closeAsr destroys it.
            recognizer.stopListening();
        }
    }

    public void closeAsr(int ownerHash) {
        if (recognizer != null) {
            // Destroys whichever recognizer exists, for any ownerHash, and clears asrCallback.
            recognizer.destroy();
            recognizer = null;
        }
        asrCallback = null;
    }

    /**
     * Package-private so AIPhoneActivity can send onClose when its call ends.
     */
    OnSpeechWebCallback getCallback() {
        return callback;
    }
}
