/*
 * Stand-in for the game engine's native side (not the real engine): it keeps one plain record per
 * event that pluginapi.NativeHost creates, and the object elements put into it, and answers the
 * native methods of the API from them. Nothing beyond storing and returning.
 */
#include <jni.h>
#include <stdint.h>
#include <stdlib.h>

/* Every record starts with a global reference (a name or an image) or NULL, freed with it. */
typedef struct { jobject ref; jint x, y; jboolean newTile; } MapTile;
typedef struct { jobject ref; jbyte mode; } Gamemode;
typedef struct { jobject ref; jint imageID, width, height, dimension; } UploadRequest;
typedef struct { jobject ref; jint totalBytes; } Upload;
typedef struct { jobject ref; jboolean colliding; } Collision;

typedef struct Object {
    jlong globalID;
    jint cx, cy, cz;
    jfloat position[3], rotation[4], scale[3];
    jint color;
    jbyte status;
    struct Object *next;
} Object;

static Object *objects = NULL;

static void *record(size_t size, jobject ref) {
    jobject *r = calloc(1, size);
    *r = ref;
    return r;
}

static jobject globalRef(JNIEnv *env, jobject o) {
    return o == NULL ? NULL : (*env)->NewGlobalRef(env, o);
}

/* ---- pluginapi.NativeHost ---- */

JNIEXPORT jlong JNICALL Java_pluginapi_NativeHost_newMapTile(JNIEnv *env, jclass c, jint x, jint y, jboolean newTile) {
    MapTile *r = record(sizeof(MapTile), NULL);
    r->x = x; r->y = y; r->newTile = newTile;
    return (jlong) (intptr_t) r;
}

JNIEXPORT jlong JNICALL Java_pluginapi_NativeHost_newGamemode(JNIEnv *env, jclass c, jbyte mode) {
    Gamemode *r = record(sizeof(Gamemode), NULL);
    r->mode = mode;
    return (jlong) (intptr_t) r;
}

JNIEXPORT jlong JNICALL Java_pluginapi_NativeHost_newUploadRequest(JNIEnv *env, jclass c, jint imageID, jstring name, jint width, jint height, jint dimension) {
    UploadRequest *r = record(sizeof(UploadRequest), globalRef(env, name));
    r->imageID = imageID; r->width = width; r->height = height; r->dimension = dimension;
    return (jlong) (intptr_t) r;
}

JNIEXPORT jlong JNICALL Java_pluginapi_NativeHost_newUpload(JNIEnv *env, jclass c, jobject image, jint totalBytes) {
    Upload *r = record(sizeof(Upload), globalRef(env, image));
    r->totalBytes = totalBytes;
    return (jlong) (intptr_t) r;
}

JNIEXPORT jlong JNICALL Java_pluginapi_NativeHost_newCollision(JNIEnv *env, jclass c, jboolean colliding) {
    Collision *r = record(sizeof(Collision), NULL);
    r->colliding = colliding;
    return (jlong) (intptr_t) r;
}

JNIEXPORT void JNICALL Java_pluginapi_NativeHost_free(JNIEnv *env, jclass c, jlong pointer) {
    jobject *r = (jobject *) (intptr_t) pointer;
    if (*r != NULL) (*env)->DeleteGlobalRef(env, *r);
    free(r);
}

JNIEXPORT void JNICALL Java_pluginapi_NativeHost_addObject(JNIEnv *env, jclass c, jlong globalID, jint cx, jint cy, jint cz, jfloatArray position, jfloatArray rotation, jfloatArray scale, jint color, jbyte status) {
    Object *o = calloc(1, sizeof(Object));
    o->globalID = globalID; o->cx = cx; o->cy = cy; o->cz = cz;
    (*env)->GetFloatArrayRegion(env, position, 0, 3, o->position);
    (*env)->GetFloatArrayRegion(env, rotation, 0, 4, o->rotation);
    (*env)->GetFloatArrayRegion(env, scale, 0, 3, o->scale);
    o->color = color; o->status = status;
    o->next = objects;
    objects = o;
}

/* ---- events ---- */

#define EVENT(type, p) ((type *) (intptr_t) (p))

JNIEXPORT jint JNICALL Java_net_risingworld_api_events_player_PlayerGenerateMapTileEvent_getX(JNIEnv *env, jobject e, jlong p) { return EVENT(MapTile, p)->x; }
JNIEXPORT jint JNICALL Java_net_risingworld_api_events_player_PlayerGenerateMapTileEvent_getY(JNIEnv *env, jobject e, jlong p) { return EVENT(MapTile, p)->y; }
JNIEXPORT jboolean JNICALL Java_net_risingworld_api_events_player_PlayerGenerateMapTileEvent_isNewTile(JNIEnv *env, jobject e, jlong p) { return EVENT(MapTile, p)->newTile; }

JNIEXPORT jbyte JNICALL Java_net_risingworld_api_events_player_PlayerChangeGamemodeEvent_getNewGameMode(JNIEnv *env, jobject e, jlong p) { return EVENT(Gamemode, p)->mode; }
JNIEXPORT void JNICALL Java_net_risingworld_api_events_player_PlayerChangeGamemodeEvent_setNewGameMode(JNIEnv *env, jobject e, jlong p, jbyte mode) { EVENT(Gamemode, p)->mode = mode; }

JNIEXPORT jint JNICALL Java_net_risingworld_api_events_player_PlayerCustomImageUploadRequestEvent_getImageID(JNIEnv *env, jobject e, jlong p) { return EVENT(UploadRequest, p)->imageID; }
JNIEXPORT jstring JNICALL Java_net_risingworld_api_events_player_PlayerCustomImageUploadRequestEvent_getImageName(JNIEnv *env, jobject e, jlong p) { return EVENT(UploadRequest, p)->ref; }
JNIEXPORT void JNICALL Java_net_risingworld_api_events_player_PlayerCustomImageUploadRequestEvent_setImageName(JNIEnv *env, jobject e, jlong p, jstring name) {
    UploadRequest *r = EVENT(UploadRequest, p);
    if (r->ref != NULL) (*env)->DeleteGlobalRef(env, r->ref);
    r->ref = globalRef(env, name);
}
JNIEXPORT jint JNICALL Java_net_risingworld_api_events_player_PlayerCustomImageUploadRequestEvent_getOriginalWidth(JNIEnv *env, jobject e, jlong p) { return EVENT(UploadRequest, p)->width; }
JNIEXPORT jint JNICALL Java_net_risingworld_api_events_player_PlayerCustomImageUploadRequestEvent_getOriginalHeight(JNIEnv *env, jobject e, jlong p) { return EVENT(UploadRequest, p)->height; }
JNIEXPORT jint JNICALL Java_net_risingworld_api_events_player_PlayerCustomImageUploadRequestEvent_getTargetDimension(JNIEnv *env, jobject e, jlong p) { return EVENT(UploadRequest, p)->dimension; }
JNIEXPORT void JNICALL Java_net_risingworld_api_events_player_PlayerCustomImageUploadRequestEvent_setTargetDimension(JNIEnv *env, jobject e, jlong p, jint dimension) { EVENT(UploadRequest, p)->dimension = dimension; }

JNIEXPORT jobject JNICALL Java_net_risingworld_api_events_player_PlayerCustomImageUploadEvent_getImage(JNIEnv *env, jobject e, jlong p) { return EVENT(Upload, p)->ref; }
JNIEXPORT jint JNICALL Java_net_risingworld_api_events_player_PlayerCustomImageUploadEvent_getTotalBytes(JNIEnv *env, jobject e, jlong p) { return EVENT(Upload, p)->totalBytes; }

JNIEXPORT jboolean JNICALL Java_net_risingworld_api_events_world_ItemElementCollisionEvent_isColliding(JNIEnv *env, jobject e, jlong p) { return EVENT(Collision, p)->colliding; }

/* ---- world.ObjectElement ---- */

static Object *find(jlong globalID, jint cx, jint cy, jint cz) {
    for (Object *o = objects; o != NULL; o = o->next) {
        if (o->globalID == globalID && o->cx == cx && o->cy == cy && o->cz == cz) return o;
    }
    return NULL;
}

static jobject vector(JNIEnv *env, const jfloat *v) {
    jclass type = (*env)->FindClass(env, "net/risingworld/api/utils/Vector3f");
    return (*env)->NewObject(env, type, (*env)->GetMethodID(env, type, "<init>", "(FFF)V"), v[0], v[1], v[2]);
}

#define OBJECT_ARGS JNIEnv *env, jobject e, jlong id, jint cx, jint cy, jint cz
#define FIND_OR(value) Object *o = find(id, cx, cy, cz); if (o == NULL) return value

JNIEXPORT jboolean JNICALL Java_net_risingworld_api_world_ObjectElement_isValid(OBJECT_ARGS) { return find(id, cx, cy, cz) != NULL; }
JNIEXPORT jobject JNICALL Java_net_risingworld_api_world_ObjectElement_getWorldPosition(OBJECT_ARGS) { FIND_OR(NULL); return vector(env, o->position); }
JNIEXPORT jobject JNICALL Java_net_risingworld_api_world_ObjectElement_getScale(OBJECT_ARGS) { FIND_OR(NULL); return vector(env, o->scale); }
JNIEXPORT jobject JNICALL Java_net_risingworld_api_world_ObjectElement_getRotation(OBJECT_ARGS) {
    FIND_OR(NULL);
    jclass type = (*env)->FindClass(env, "net/risingworld/api/utils/Quaternion");
    jobject q = (*env)->NewObject(env, type, (*env)->GetMethodID(env, type, "<init>", "()V"));
    const char *names[] = { "x", "y", "z", "w" };
    for (int i = 0; i < 4; i++) (*env)->SetFloatField(env, q, (*env)->GetFieldID(env, type, names[i], "F"), o->rotation[i]);
    return q;
}
JNIEXPORT void JNICALL Java_net_risingworld_api_world_ObjectElement_setRotation(OBJECT_ARGS, jfloat x, jfloat y, jfloat z, jfloat w) {
    FIND_OR();
    o->rotation[0] = x; o->rotation[1] = y; o->rotation[2] = z; o->rotation[3] = w;
}
JNIEXPORT jint JNICALL Java_net_risingworld_api_world_ObjectElement_getColor(OBJECT_ARGS) { FIND_OR(0); return o->color; }
JNIEXPORT void JNICALL Java_net_risingworld_api_world_ObjectElement_setColor(OBJECT_ARGS, jint rgb) { FIND_OR(); o->color = rgb; }
JNIEXPORT jbyte JNICALL Java_net_risingworld_api_world_ObjectElement_getStatus(OBJECT_ARGS) { FIND_OR(0); return o->status; }
JNIEXPORT void JNICALL Java_net_risingworld_api_world_ObjectElement_setStatus(OBJECT_ARGS, jbyte s) { FIND_OR(); o->status = s; }
