/*
 * Stand-in for the app's native-lib, whose source is not part of this project. The app keeps a
 * key and a value in it; this one gives empty strings, and launch() does nothing. The build
 * compiles it for this machine; the data that the app ships does not depend on it.
 */
#include <jni.h>

JNIEXPORT jstring JNICALL
Java_com_alravik_princemince_ui_splash_SplashViewModel_getKey(JNIEnv *env, jobject self) {
    return (*env)->NewStringUTF(env, "");
}

JNIEXPORT jstring JNICALL
Java_com_alravik_princemince_ui_splash_SplashViewModel_getValue(JNIEnv *env, jobject self) {
    return (*env)->NewStringUTF(env, "");
}

JNIEXPORT void JNICALL
Java_com_alravik_princemince_ui_splash_SplashViewModel_launch(JNIEnv *env, jobject self) {
}
