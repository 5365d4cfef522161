/*
 * Stand-in for the app's native audio engine "native-lib" (an Oboe/AAudio mixer on the phone), built from
 * source at build time (build/native.sh). No audio device: it reads the track files (WAV PCM; any other
 * format counts as silence of the file's length), keeps the play position on a clock that runs in real
 * time while "playing", keeps per-track gains (volume, pan, mute and solo arrive as left/right gains),
 * takes silence as the mic, and "records" by mixing the tracks into the take, which it writes as a WAV
 * (SaveRecording) or, for a video take, as raw s16le stereo into <stageDir>/audioMixer.tmp.
 * Java callbacks: SoundNDKPlayer.mixerStateChange(3) once loaded, (8) at the end of the song;
 * audioPlayerReadyToPlay(int) when playback starts.
 */
#include <jni.h>
#include <pthread.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <time.h>
#include <unistd.h>

#define STAGE_LOADED 3
#define STAGE_FINISHED 8

typedef struct {
    int16_t *data;   /* interleaved; NULL = silence */
    int channels;
    int rate;
    long frames;
    float left, right;
} Track;

typedef struct {
    pthread_mutex_t mu;
    pthread_t worker;
    int quit;
    JavaVM *vm;
    jobject self;
    jmethodID stageChange, readyToPlay;
    Track *tracks;
    int trackCount;
    int rate;
    int outputDevice;
    int stage;
    char stageDir[1024];
    /* clock */
    int playing, finished;
    double basePos;      /* ms at playStart */
    double playStart;    /* monotonic ms */
    /* recording */
    int recording, streamOpen, videoTake, playDuringRecording, latency;
    double takeStart, capLast;   /* song ms */
    int16_t *take;               /* stereo at rate */
    long takeLen, takeCap;
} Engine;

static int g_rate = 44100;
static int g_frames = 192;

static double now_ms(void) {
    struct timespec ts;
    clock_gettime(CLOCK_MONOTONIC, &ts);
    return ts.tv_sec * 1000.0 + ts.tv_nsec / 1e6;
}

static uint32_t le32(const unsigned char *p) { return p[0] | p[1] << 8 | p[2] << 16 | (uint32_t)p[3] << 24; }
static uint16_t le16(const unsigned char *p) { return p[0] | p[1] << 8; }

/* Any non-WAV file: silence as long as the file would play at its MP3 bitrate (128 kbps when none is found). */
static long silent_ms(const unsigned char *b, long n) {
    static const int kbps1[16] = {0, 32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 0};
    static const int kbps2[16] = {0, 8, 16, 24, 32, 40, 48, 56, 64, 80, 96, 112, 128, 144, 160, 0};
    long off = 0;
    int kbps = 128;
    if (n > 10 && !memcmp(b, "ID3", 3)) off = 10 + ((b[6] & 127) << 21 | (b[7] & 127) << 14 | (b[8] & 127) << 7 | (b[9] & 127));
    for (long i = off; i + 3 < n && i < off + 65536; i++) {
        if (b[i] == 0xFF && (b[i + 1] & 0xE6) == 0xE2) {   /* frame sync, layer III */
            int k = ((b[i + 1] >> 3) & 3) == 3 ? kbps1[b[i + 2] >> 4] : kbps2[b[i + 2] >> 4];
            if (k) { kbps = k; off = i; break; }
        }
    }
    return n > off ? (long)((n - off) * 8LL / kbps) : 0;
}

static int load_track(Track *t, const char *path, int engineRate) {
    memset(t, 0, sizeof *t);
    t->left = t->right = 1.0f;
    t->channels = 2;
    t->rate = engineRate;
    FILE *f = fopen(path, "rb");
    if (!f) return 0;
    fseek(f, 0, SEEK_END);
    long n = ftell(f);
    fseek(f, 0, SEEK_SET);
    unsigned char *b = malloc(n > 0 ? n : 1);
    if (!b || fread(b, 1, n, f) != (size_t)n) { fclose(f); free(b); return 0; }
    fclose(f);
    int fmt = 0, ch = 0, bits = 0, rate = 0;
    const unsigned char *pcm = NULL;
    long pcmLen = 0;
    if (n >= 12 && !memcmp(b, "RIFF", 4) && !memcmp(b + 8, "WAVE", 4)) {
        for (long p = 12; p + 8 <= n;) {
            long len = le32(b + p + 4);
            if (!memcmp(b + p, "fmt ", 4) && len >= 16 && p + 24 <= n) {
                fmt = le16(b + p + 8); ch = le16(b + p + 10); rate = le32(b + p + 12); bits = le16(b + p + 22);
                if (fmt == 0xFFFE && len >= 26 && p + 34 <= n) fmt = le16(b + p + 32);
            } else if (!memcmp(b + p, "data", 4)) {
                pcm = b + p + 8;
                pcmLen = (len > n - p - 8) ? n - p - 8 : len;
            }
            p += 8 + len + (len & 1);
        }
    }
    int bytes = bits / 8;
    if (pcm && ch > 0 && rate > 0 && ((fmt == 1 && bytes >= 1 && bytes <= 4) || (fmt == 3 && bits == 32))) {
        long frames = pcmLen / (bytes * ch);
        int outCh = ch >= 2 ? 2 : 1;
        t->data = malloc(sizeof(int16_t) * (frames * outCh + 1));
        for (long i = 0; i < frames; i++) {
            for (int c = 0; c < outCh; c++) {
                const unsigned char *s = pcm + (i * ch + c) * bytes;
                int v;
                if (fmt == 3) { float x; memcpy(&x, s, 4); x = x > 1 ? 1 : x < -1 ? -1 : x; v = (int)(x * 32767); }
                else if (bytes == 1) v = (s[0] - 128) << 8;
                else v = (int16_t)le16(s + bytes - 2);
                t->data[i * outCh + c] = (int16_t)v;
            }
        }
        t->channels = outCh;
        t->rate = rate;
        t->frames = frames;
    } else {
        t->frames = silent_ms(b, n) * (long)engineRate / 1000;
    }
    free(b);
    return 1;
}

static long track_ms(const Track *t) { return t->rate > 0 ? (long)(t->frames * 1000LL / t->rate) : 0; }

static long song_ms(const Engine *e) {
    long d = 0;
    for (int i = 0; i < e->trackCount; i++) if (track_ms(&e->tracks[i]) > d) d = track_ms(&e->tracks[i]);
    return d;
}

static double position(Engine *e) {
    double p = e->basePos + (e->playing ? now_ms() - e->playStart : 0);
    double d = (double)song_ms(e);
    return p > d ? d : p;
}

/* Gain-weighted sum of the tracks for `frames` stereo frames from song time `fromMs` (at the engine rate). */
static void mix(Engine *e, double fromMs, long frames, int16_t *out) {
    long first = (long)(fromMs * e->rate / 1000.0);
    for (long i = 0; i < frames; i++) {
        float l = 0, r = 0;
        for (int k = 0; k < e->trackCount; k++) {
            Track *t = &e->tracks[k];
            if (!t->data) continue;
            long j = (long)((first + i) * (double)t->rate / e->rate);
            if (j < 0 || j >= t->frames) continue;
            float sl = t->data[j * t->channels], sr = t->channels == 2 ? t->data[j * 2 + 1] : sl;
            l += sl * t->left;
            r += sr * t->right;
        }
        out[2 * i] = (int16_t)(l > 32767 ? 32767 : l < -32768 ? -32768 : l);
        out[2 * i + 1] = (int16_t)(r > 32767 ? 32767 : r < -32768 ? -32768 : r);
    }
}

/* Appends to the take what was played since the last step: the mix plus the mic (silence adds nothing). */
static void capture(Engine *e) {
    if (!e->recording || !e->streamOpen) return;
    double p = position(e);
    long frames = (long)((p - e->capLast) * e->rate / 1000.0);
    if (frames <= 0) return;
    if (e->takeLen + frames > e->takeCap) {
        long cap = e->takeCap ? e->takeCap : e->rate;
        while (cap < e->takeLen + frames) cap *= 2;
        int16_t *grown = realloc(e->take, sizeof(int16_t) * 2 * cap);
        if (!grown) return;
        e->take = grown;
        e->takeCap = cap;
    }
    mix(e, e->capLast, frames, e->take + 2 * e->takeLen);
    e->takeLen += frames;
    e->capLast += frames * 1000.0 / e->rate;
}

static void write_file(const char *path, const void *data, size_t len, const unsigned char *header, size_t hlen) {
    FILE *f = fopen(path, "wb");
    if (!f) return;
    if (header) fwrite(header, 1, hlen, f);
    if (len) fwrite(data, 1, len, f);
    fclose(f);
}

/* Capture stops; a video take leaves the mix it took as raw s16le stereo in <stageDir>/audioMixer.tmp. */
static void stop_capture(Engine *e) {
    if (!(e->recording && e->streamOpen)) return;
    capture(e);
    if (e->videoTake) {
        char path[1100];
        snprintf(path, sizeof path, "%s/audioMixer.tmp", e->stageDir);
        write_file(path, e->take, sizeof(int16_t) * 2 * e->takeLen, NULL, 0);
    }
}

static void call_java(Engine *e, JNIEnv *env, jmethodID m, int arg) {
    (*env)->CallVoidMethod(env, e->self, m, (jint)arg);
    if ((*env)->ExceptionCheck(env)) { (*env)->ExceptionDescribe(env); (*env)->ExceptionClear(env); }
}

static void *run_engine(void *arg) {
    Engine *e = arg;
    JNIEnv *env;
    if ((*e->vm)->AttachCurrentThreadAsDaemon(e->vm, (void **)&env, NULL) != JNI_OK) return NULL;
    pthread_mutex_lock(&e->mu);
    e->stage = STAGE_LOADED;
    pthread_mutex_unlock(&e->mu);
    call_java(e, env, e->stageChange, STAGE_LOADED);
    for (;;) {
        usleep(10000);
        pthread_mutex_lock(&e->mu);
        if (e->quit) { pthread_mutex_unlock(&e->mu); break; }
        capture(e);
        int ended = 0;
        if (e->playing && position(e) >= song_ms(e)) {
            e->basePos = position(e);
            e->playing = 0;
            e->finished = ended = 1;
            e->stage = STAGE_FINISHED;
        }
        pthread_mutex_unlock(&e->mu);
        if (ended) call_java(e, env, e->stageChange, STAGE_FINISHED);
    }
    (*e->vm)->DetachCurrentThread(e->vm);
    return NULL;
}

#define ENGINE(h) ((Engine *)(intptr_t)(h))
#define JNI(name) Java_com_lanlevia_app_soundplayer_SoundNDKPlayer_##name

JNIEXPORT void JNICALL JNI(native_1setDefaultStreamValues)(JNIEnv *env, jobject self, jint rate, jint frames) {
    if (rate > 0) g_rate = rate;
    if (frames > 0) g_frames = frames;
}

JNIEXPORT jlong JNICALL JNI(native_1createAudioMixerEngine)(JNIEnv *env, jobject self, jobjectArray paths, jstring stageDir, jint flags) {
    Engine *e = calloc(1, sizeof *e);
    pthread_mutex_init(&e->mu, NULL);
    (*env)->GetJavaVM(env, &e->vm);
    e->self = (*env)->NewGlobalRef(env, self);
    jclass cls = (*env)->GetObjectClass(env, self);
    e->stageChange = (*env)->GetMethodID(env, cls, "mixerStateChange", "(I)V");
    e->readyToPlay = (*env)->GetMethodID(env, cls, "audioPlayerReadyToPlay", "(I)V");
    e->rate = g_rate;
    e->outputDevice = flags;
    e->playDuringRecording = 1;
    if (stageDir) {
        const char *s = (*env)->GetStringUTFChars(env, stageDir, NULL);
        snprintf(e->stageDir, sizeof e->stageDir, "%s", s);
        (*env)->ReleaseStringUTFChars(env, stageDir, s);
    }
    int n = paths ? (*env)->GetArrayLength(env, paths) : 0;
    e->tracks = calloc(n > 0 ? n : 1, sizeof(Track));
    for (int i = 0; i < n; i++) {
        jstring js = (*env)->GetObjectArrayElement(env, paths, i);
        const char *p = js ? (*env)->GetStringUTFChars(env, js, NULL) : NULL;
        if (!p || !load_track(&e->tracks[i], p, e->rate)) fprintf(stderr, "native-lib: cannot read track %d (%s)\n", i, p ? p : "null");
        if (p) (*env)->ReleaseStringUTFChars(env, js, p);
        if (js) (*env)->DeleteLocalRef(env, js);
    }
    e->trackCount = n;
    pthread_create(&e->worker, NULL, run_engine, e);
    return (jlong)(intptr_t)e;
}

JNIEXPORT void JNICALL JNI(native_1onStop)(JNIEnv *env, jobject self, jlong h) {
    Engine *e = ENGINE(h);
    pthread_mutex_lock(&e->mu);
    e->quit = 1;
    pthread_mutex_unlock(&e->mu);
    pthread_join(e->worker, NULL);
    for (int i = 0; i < e->trackCount; i++) free(e->tracks[i].data);
    free(e->tracks);
    free(e->take);
    (*env)->DeleteGlobalRef(env, e->self);
    pthread_mutex_destroy(&e->mu);
    free(e);
}

JNIEXPORT void JNICALL JNI(native_1Play)(JNIEnv *env, jobject self, jlong h) {
    Engine *e = ENGINE(h);
    pthread_mutex_lock(&e->mu);
    if (!e->playing) {
        e->playStart = now_ms();
        e->playing = 1;
        e->finished = 0;
    }
    pthread_mutex_unlock(&e->mu);
    call_java(e, env, e->readyToPlay, 2);
}

JNIEXPORT void JNICALL JNI(native_1Pause)(JNIEnv *env, jobject self, jlong h) {
    Engine *e = ENGINE(h);
    pthread_mutex_lock(&e->mu);
    capture(e);
    e->basePos = position(e);
    e->playing = 0;
    pthread_mutex_unlock(&e->mu);
}

JNIEXPORT void JNICALL JNI(native_1Seek)(JNIEnv *env, jobject self, jlong h, jlong ms) {
    Engine *e = ENGINE(h);
    pthread_mutex_lock(&e->mu);
    capture(e);
    long d = song_ms(e);
    e->basePos = ms < 0 ? 0 : ms > d ? d : ms;
    e->playStart = now_ms();
    e->finished = 0;
    if (e->takeLen == 0) e->takeStart = e->basePos;
    e->capLast = e->basePos;
    pthread_mutex_unlock(&e->mu);
}

JNIEXPORT jlong JNICALL JNI(native_1SongCurrentPosition)(JNIEnv *env, jobject self, jlong h) {
    Engine *e = ENGINE(h);
    pthread_mutex_lock(&e->mu);
    jlong p = (jlong)position(e);
    pthread_mutex_unlock(&e->mu);
    return p;
}

JNIEXPORT jlong JNICALL JNI(native_1SongDuration)(JNIEnv *env, jobject self, jlong h) {
    Engine *e = ENGINE(h);
    pthread_mutex_lock(&e->mu);
    jlong d = song_ms(e);
    pthread_mutex_unlock(&e->mu);
    return d;
}

JNIEXPORT jlong JNICALL JNI(native_1TrackDuration)(JNIEnv *env, jobject self, jlong h, jint i) {
    Engine *e = ENGINE(h);
    pthread_mutex_lock(&e->mu);
    jlong d = (i >= 0 && i < e->trackCount) ? track_ms(&e->tracks[i]) : -1;
    pthread_mutex_unlock(&e->mu);
    return d;
}

JNIEXPORT jint JNICALL JNI(native_1SongState)(JNIEnv *env, jobject self, jlong h) {
    Engine *e = ENGINE(h);
    pthread_mutex_lock(&e->mu);
    jint s = e->stage;
    pthread_mutex_unlock(&e->mu);
    return s;
}

JNIEXPORT jint JNICALL JNI(native_1appendTrack)(JNIEnv *env, jobject self, jlong h, jstring path) {
    Engine *e = ENGINE(h);
    Track t;
    const char *p = (*env)->GetStringUTFChars(env, path, NULL);
    load_track(&t, p, e->rate);
    (*env)->ReleaseStringUTFChars(env, path, p);
    pthread_mutex_lock(&e->mu);
    Track *grown = realloc(e->tracks, sizeof(Track) * (e->trackCount + 1));
    jint index = -1;
    if (grown) {
        e->tracks = grown;
        e->tracks[e->trackCount] = t;
        index = e->trackCount++;
    } else free(t.data);
    pthread_mutex_unlock(&e->mu);
    return index;
}

JNIEXPORT jboolean JNICALL JNI(native_1loadTrack)(JNIEnv *env, jobject self, jlong h, jint i) {
    Engine *e = ENGINE(h);
    return i >= 0 && i < e->trackCount;
}

/* The slot stays (indices of the later tracks do not move); the track becomes empty. */
JNIEXPORT jboolean JNICALL JNI(native_1removeTrack)(JNIEnv *env, jobject self, jlong h, jint i) {
    Engine *e = ENGINE(h);
    pthread_mutex_lock(&e->mu);
    int ok = i >= 0 && i < e->trackCount;
    if (ok) { free(e->tracks[i].data); e->tracks[i].data = NULL; e->tracks[i].frames = 0; }
    pthread_mutex_unlock(&e->mu);
    return ok;
}

JNIEXPORT void JNICALL JNI(native_1SetVolume)(JNIEnv *env, jobject self, jlong h, jint i, jfloat left, jfloat right) {
    Engine *e = ENGINE(h);
    pthread_mutex_lock(&e->mu);
    if (i >= 0 && i < e->trackCount) {
        capture(e);
        e->tracks[i].left = left;
        e->tracks[i].right = right;
    }
    pthread_mutex_unlock(&e->mu);
}

JNIEXPORT void JNICALL JNI(native_1outputChannelChange)(JNIEnv *env, jobject self, jlong h) {
}

/* Callers pass: start position ms, external output connected, input device id, input device type,
   calibrated latency ms (-1 = none), video take. */
JNIEXPORT jboolean JNICALL JNI(native_1OpenRecordingStream)(JNIEnv *env, jobject self, jlong h, jint startMs,
        jboolean external, jint inputId, jint inputType, jint latency, jboolean video) {
    Engine *e = ENGINE(h);
    pthread_mutex_lock(&e->mu);
    e->streamOpen = 1;
    e->videoTake = video;
    e->latency = latency;
    e->takeLen = 0;
    e->takeStart = e->capLast = startMs < 0 ? 0 : startMs;
    pthread_mutex_unlock(&e->mu);
    return JNI_TRUE;
}

JNIEXPORT jboolean JNICALL JNI(native_1CloseRecordingStream)(JNIEnv *env, jobject self, jlong h) {
    Engine *e = ENGINE(h);
    pthread_mutex_lock(&e->mu);
    stop_capture(e);
    e->streamOpen = 0;
    pthread_mutex_unlock(&e->mu);
    return JNI_TRUE;
}

JNIEXPORT void JNICALL JNI(native_1SetRecordingState)(JNIEnv *env, jobject self, jlong h, jboolean on) {
    Engine *e = ENGINE(h);
    pthread_mutex_lock(&e->mu);
    if (!on) stop_capture(e);
    else if (!e->recording) {
        e->capLast = position(e);
        if (e->takeLen == 0) e->takeStart = e->capLast;
    }
    e->recording = on;
    pthread_mutex_unlock(&e->mu);
}

JNIEXPORT void JNICALL JNI(native_1SetPlaybackStateDuringRecording)(JNIEnv *env, jobject self, jlong h, jboolean on) {
    Engine *e = ENGINE(h);
    pthread_mutex_lock(&e->mu);
    e->playDuringRecording = on;
    pthread_mutex_unlock(&e->mu);
}

JNIEXPORT void JNICALL JNI(native_1RemoveRecordedTrack)(JNIEnv *env, jobject self, jlong h) {
    Engine *e = ENGINE(h);
    pthread_mutex_lock(&e->mu);
    free(e->take);
    e->take = NULL;
    e->takeLen = e->takeCap = 0;
    pthread_mutex_unlock(&e->mu);
}

/* Mic level of the take as 0..100: peak of its last 100 ms. */
JNIEXPORT jint JNICALL JNI(native_1getRecordingAmplitude)(JNIEnv *env, jobject self, jlong h) {
    Engine *e = ENGINE(h);
    pthread_mutex_lock(&e->mu);
    int peak = 0;
    if (e->recording && e->streamOpen) {
        long from = e->takeLen - e->rate / 10;
        for (long i = 2 * (from < 0 ? 0 : from); i < 2 * e->takeLen; i++) {
            int v = abs(e->take[i]);
            if (v > peak) peak = v;
        }
    }
    pthread_mutex_unlock(&e->mu);
    return peak * 100 / 32767;
}

/* The take as a 16-bit stereo WAV lined up with the song (silence before the record start), at the
   rate the caller passes (SongPlayer.channelCount holds the first track's sample rate). */
JNIEXPORT void JNICALL JNI(native_1SaveRecording)(JNIEnv *env, jobject self, jlong h, jstring path, jint rate) {
    Engine *e = ENGINE(h);
    const char *p = (*env)->GetStringUTFChars(env, path, NULL);
    pthread_mutex_lock(&e->mu);
    capture(e);
    int out = rate > 0 ? rate : e->rate;
    long lead = (long)(e->takeStart * out / 1000.0);
    long body = (long)(e->takeLen * (double)out / e->rate);
    long frames = lead + body;
    int16_t *pcm = calloc(2 * frames + 2, sizeof(int16_t));
    for (long i = 0; pcm && i < body; i++) {
        long j = (long)(i * (double)e->rate / out);
        pcm[2 * (lead + i)] = e->take[2 * j];
        pcm[2 * (lead + i) + 1] = e->take[2 * j + 1];
    }
    pthread_mutex_unlock(&e->mu);
    if (pcm) {
        uint32_t bytes = (uint32_t)(frames * 4);
        unsigned char hd[44];
        uint32_t v32[] = {36 + bytes, 16, (uint32_t)out, (uint32_t)out * 4, bytes};
        memcpy(hd, "RIFF", 4); memcpy(hd + 8, "WAVEfmt ", 8); memcpy(hd + 36, "data", 4);
        for (int k = 0; k < 4; k++) {
            hd[4 + k] = v32[0] >> (8 * k); hd[16 + k] = v32[1] >> (8 * k); hd[24 + k] = v32[2] >> (8 * k);
            hd[28 + k] = v32[3] >> (8 * k); hd[40 + k] = v32[4] >> (8 * k);
        }
        hd[20] = 1; hd[21] = 0; hd[22] = 2; hd[23] = 0; hd[32] = 4; hd[33] = 0; hd[34] = 16; hd[35] = 0;
        write_file(p, pcm, bytes, hd, sizeof hd);
        free(pcm);
    }
    (*env)->ReleaseStringUTFChars(env, path, p);
}

/* Latency checker: no speaker or mic to measure, so a run of `count` measurements completes on a timer
   (one every 300 ms) and reports the round trip that the stream settings give (4 bursts + 20 ms). */
typedef struct {
    double start;
    int count, latency;
} LatencyCheck;

#define LJNI(name) Java_com_lanlevia_app_soundplayer_LatencyCheckerNDKPlayer_##name

JNIEXPORT jlong JNICALL LJNI(native_1startAudioLatencyCheck)(JNIEnv *env, jobject self, jint outputId, jint inputId,
        jint inputType, jint sampleRate, jint framesPerBuffer, jint count, jint param1, jint param2) {
    LatencyCheck *c = calloc(1, sizeof *c);
    c->start = now_ms();
    c->count = count > 0 ? count : 5;
    c->latency = 20 + (sampleRate > 0 && framesPerBuffer > 0 ? 4 * framesPerBuffer * 1000 / sampleRate : 20);
    return (jlong)(intptr_t)c;
}

JNIEXPORT jint JNICALL LJNI(native_1getRunningCount)(JNIEnv *env, jobject self, jlong h) {
    LatencyCheck *c = (LatencyCheck *)(intptr_t)h;
    int n = 1 + (int)((now_ms() - c->start) / 300);
    return n > c->count + 1 ? c->count + 1 : n;
}

JNIEXPORT jint JNICALL LJNI(native_1getLatencyInMs)(JNIEnv *env, jobject self, jlong h) {
    LatencyCheck *c = (LatencyCheck *)(intptr_t)h;
    return LJNI(native_1getRunningCount)(env, self, h) > 1 ? c->latency : 0;
}

JNIEXPORT void JNICALL LJNI(native_1stopAudioLatencyCheck)(JNIEnv *env, jobject self, jlong h) {
    free((LatencyCheck *)(intptr_t)h);
}
