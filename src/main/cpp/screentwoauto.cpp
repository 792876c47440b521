// The app's native helper, loaded by CppHelper: the device's id and the payload of the requests
// that the app sends to its servers.
#include <jni.h>
#include <string>

// Settings.Secure's ANDROID_ID, read through the context's content resolver.
static jstring androidId(JNIEnv *env, jobject context) {
    if (context == nullptr) return nullptr;
    jclass contextClass = env->GetObjectClass(context);
    jmethodID getContentResolver = env->GetMethodID(contextClass, "getContentResolver",
                                                    "()Landroid/content/ContentResolver;");
    jobject resolver = env->CallObjectMethod(context, getContentResolver);
    jclass secure = env->FindClass("android/provider/Settings$Secure");
    jmethodID getString = env->GetStaticMethodID(secure, "getString",
            "(Landroid/content/ContentResolver;Ljava/lang/String;)Ljava/lang/String;");
    jstring key = env->NewStringUTF("android_id");
    return (jstring) env->CallStaticObjectMethod(secure, getString, resolver, key);
}

// A JSON string literal of a Java string, or null.
static std::string jsonString(JNIEnv *env, jstring value) {
    if (value == nullptr) return "null";
    const char *chars = env->GetStringUTFChars(value, nullptr);
    std::string out = "\"";
    for (const char *c = chars; *c; c++) {
        if (*c == '"' || *c == '\\') out += '\\';
        out += *c;
    }
    env->ReleaseStringUTFChars(value, chars);
    return out + "\"";
}

extern "C" JNIEXPORT jstring JNICALL
Java_ru_telrotor_aaease_handlers_CppHelper_getAndroidId(JNIEnv *env, jclass, jobject context) {
    return androidId(env, context);
}

// The payload of one request: {"id":<device id>,"request":<request name>}.
extern "C" JNIEXPORT jstring JNICALL
Java_ru_telrotor_aaease_handlers_CppHelper_gr(JNIEnv *env, jclass, jobject context, jstring request) {
    std::string payload = "{\"id\":" + jsonString(env, androidId(env, context))
            + ",\"request\":" + jsonString(env, request) + "}";
    return env->NewStringUTF(payload.c_str());
}
