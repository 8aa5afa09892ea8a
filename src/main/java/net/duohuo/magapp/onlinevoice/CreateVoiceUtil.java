/*
 * Splits a text into chunks below the platform speech-input limit and writes each chunk to a WAV
 * file in the app cache, one after another. It does this through one TextToSpeech engine that
 * every instance shares. The engine's single progress listener passes each utterance to the
 * instance that queued it, looking it up by utterance id in the listeners map. Instances that
 * start before the engine has bound wait in a static list until onInit resumes them. Results reach
 * the main thread: onSuccess for part 1, then allComplete, or onFail.
 */
package net.duohuo.magapp.onlinevoice;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import com.alibaba.fastjson.JSONArray;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Turns a text into audio files with the device's speech engine, one file per part of the text:
 * the listener hears of the first part as soon as it is ready, so it can start playing, and then
 * gets the files of all the parts in order.
 */
public class CreateVoiceUtil {
    /**
     * Created once by initVoice and shared by every instance, so onDestroy's stop() reaches all of
     * them.
     */
    private static TextToSpeech engine;
    /**
     * Null while the engine is still binding, then true or false from onInit; init queues on null
     * and next fails on false.
     */
    private static Boolean engineReady;
    private static final List<CreateVoiceUtil> waiting = new ArrayList<>();
    // The engine has one progress listener, so each utterance's own listener is kept here by its id.
    private static final Map<String, UtteranceProgressListener> listeners = new ConcurrentHashMap<>();

    private final Context context;
    /**
     * Listener calls and every change to part and files go through this main-thread handler,
     * whatever thread the engine reports on.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnCreateVoiceListener onCreateVoiceListener;
    /**
     * Set to null by fail and onDestroy; pending callbacks and next check it and stop.
     */
    private List<String> parts;
    private int part;
    private JSONArray files;

    public interface OnCreateVoiceListener {
        void onSuccess(String audioPath, int voicePart);

        void onFail();

        void allComplete(JSONArray voiceArr);
    }

    /**
     * Binds the speech engine at start, so it is ready by the time a page asks for audio.
     */
    public static synchronized void initVoice(Context context, String params) {
        // Synchronized on the class, the same lock init uses to read engineReady, so the null
        // check and creation happen together.
        if (engine == null) {
            engine = new TextToSpeech(context.getApplicationContext(), new TextToSpeech.OnInitListener() {
                @Override
                public void onInit(int status) {
                    List<CreateVoiceUtil> ready;
                    synchronized (CreateVoiceUtil.class) {
                        engineReady = status == TextToSpeech.SUCCESS;
                        // The list is copied and cleared under the lock but resumed outside it, so
                        // next and its synthesis calls run without the class lock held.
                        ready = new ArrayList<>(waiting);
                        waiting.clear();
                    }
                    for (CreateVoiceUtil util : ready) {
                        // If binding failed, engineReady is false and next posts onFail for each
                        // waiting instance.
                        util.next();
                    }
                }
            });
            engine.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                @Override
                public void onStart(String utteranceId) {
                }

                @Override
                public void onDone(String utteranceId) {
                    UtteranceProgressListener listener = listeners.remove(utteranceId);
                    if (listener != null) {
                        listener.onDone(utteranceId);
                    }
                }

                @Override
                public void onError(String utteranceId) {
                    UtteranceProgressListener listener = listeners.remove(utteranceId);
                    if (listener != null) {
                        listener.onError(utteranceId);
                    }
                }

                // onDestroy's stop() ends the parts of every instance on the shared engine; those
                // of the others fail rather than wait for an end that never comes.
                @Override
                public void onStop(String utteranceId, boolean interrupted) {
                    onError(utteranceId);
                }
            });
        }
    }

    public CreateVoiceUtil(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setOnCreateVoiceListener(OnCreateVoiceListener onCreateVoiceListener) {
        this.onCreateVoiceListener = onCreateVoiceListener;
    }

    public void init(String text) {
        parts = new ArrayList<>();
        // Example: if the limit were 4000, max is 3999, and a 10000-character text becomes parts
        // of 3999, 3999 and 2002 characters.
        int max = TextToSpeech.getMaxSpeechInputLength() - 1;
        for (int i = 0; i < text.length(); i += max) {
            parts.add(text.substring(i, Math.min(text.length(), i + max)));
        }
        part = 0;
        files = new JSONArray();
        // Empty text yields no parts, so onFail is posted without touching the engine.
        if (parts.isEmpty()) {
            fail();
            return;
        }
        initVoice(context, null);
        synchronized (CreateVoiceUtil.class) {
            // Null means onInit hasn't run yet; onInit calls next for this instance later.
            if (engineReady == null) {
                waiting.add(this);
                return;
            }
        }
        next();
    }

    private void next() {
        if (!Boolean.TRUE.equals(engineReady)) {
            fail();
            return;
        }
        if (parts == null) {
            return;
        }
        part++;
        File dir = new File(context.getCacheDir(), "voice");
        dir.mkdirs();
        // The id ties the engine callback to this instance and part and also names the file, e.g.
        // hashCode 1234 and part 2 give 1234_2 and voice_1234_2.wav.
        final String utterance = hashCode() + "_" + part;
        final File file = new File(dir, "voice_" + utterance + ".wav");
        listeners.put(utterance, new UtteranceProgressListener() {
            @Override
            public void onStart(String utteranceId) {
            }

            @Override
            public void onDone(final String utteranceId) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (onCreateVoiceListener == null || parts == null) {
                            return;
                        }
                        files.add(file.getAbsolutePath());
                        // Only part 1 is announced early so playback can start; a one-part text
                        // gets onSuccess and then allComplete.
                        if (part == 1) {
                            onCreateVoiceListener.onSuccess(file.getAbsolutePath(), part);
                        }
                        if (part == parts.size()) {
                            onCreateVoiceListener.allComplete(files);
                        } else {
                            // The next part starts only after this one is done, so parts are
                            // written one at a time and files keeps their order.
                            next();
                        }
                    }
                });
            }

            @Override
            public void onError(String utteranceId) {
                fail();
            }
        });
        // The listener is in the map before synthesis starts, so even a quick callback finds it; a
        // refused request fails at once.
        if (engine.synthesizeToFile(parts.get(part - 1), null, file, utterance) != TextToSpeech.SUCCESS) {
            fail();
        }
    }

    private void fail() {
        parts = null;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (onCreateVoiceListener != null) {
                    onCreateVoiceListener.onFail();
                }
            }
        });
    }

    public void onDestroy() {
        onCreateVoiceListener = null;
        // stop() ends synthesis on the shared engine, so it is called only while this instance
        // still has parts.
        if (parts != null && engine != null) {
            engine.stop();
        }
        parts = null;
        synchronized (CreateVoiceUtil.class) {
            // Removed so that a later onInit no longer resumes this instance.
            waiting.remove(this);
        }
    }
}
