/*
 * Stand-in for the native core (libmarmot_uniffi): the in-memory model. Relays keep the events
 * published to them; a store (one per root path) holds what its accounts know; a Marmot instance
 * opens a store on a list of relay URLs. Instances that share a relay URL see each other's events.
 */
#ifndef MARMOT_STANDIN_STATE_H
#define MARMOT_STANDIN_STATE_H

#include "marmot.h"

#define ID_LEN 65   /* 64 hex digits + NUL */

typedef struct { char **values; int n; } Tag;

typedef struct {
    char *fields[7];   /* name, displayName, about, picture, banner, nip05, lud16 (NULL = none) */
} ProfileFields;

typedef struct {
    char id[ID_LEN];
    ProfileFields fields;
} Profile;

typedef struct {
    char id[ID_LEN];
    uint8_t secret[32];
    char *label;
    int signed_out;
    uint64_t created_at;
    char **blocked; int blocked_n; uint64_t *blocked_at;
    char **follows; int follows_n;
} Account;

typedef struct {
    char plaintext_sha[ID_LEN], ciphertext_sha[ID_LEN], nonce[25];
    char *file_name, *media_type, *dim, *thumbhash, *locator;
    uint64_t epoch;
} MediaRef;

typedef struct {
    char id[ID_LEN], group[ID_LEN], sender[ID_LEN];
    uint64_t kind, created_at, received_at, seq, epoch;
    char *content;
    Tag *tags; int tags_n;
    char *reply_to;                        /* message id or NULL */
    char *sticker[3];                      /* packCoordinate, shortcode, plaintextSha256 */
    MediaRef *media; int media_n;
    int deleted, deleted_by_admin;
    char *deleted_by;
    uint64_t retention_secs;               /* the group's disappearing time when it was sent (0 = none) */
    char **notified; int notified_n;       /* local accounts whose notification streams had it */
} Message;

typedef struct {
    char id[ID_LEN];
    char *name, *description, *creator, *image_hash, *image_type;
    char **members; int members_n;
    char **admins; int admins_n;
    int disbanding_enabled, disbanded;
    uint64_t retention_secs, created_at, epoch;
} GroupState;

typedef struct { char account[ID_LEN]; uint64_t seq; } Departure;

typedef struct {
    GroupState st;
    Message *messages; int messages_n;
    char **pending; int pending_n;         /* local accounts with the invite not yet accepted */
    char **left; int left_n;               /* local accounts that left on their own */
    char **known; int known_n;             /* local accounts that were ever members */
    Departure *gone; int gone_n;           /* local accounts no longer members, and the event that ended it */
    char **closed_to_devices; int closed_to_devices_n; /* local accounts whose linked devices are not in it yet */
    char *welcomer;
} Group;

enum { EV_PROFILE = 1, EV_GROUP, EV_MESSAGE };

typedef struct {
    uint64_t seq;
    int type;
    char author[ID_LEN];
    Profile profile;          /* EV_PROFILE */
    GroupState group;         /* EV_GROUP: the group's whole state after the change */
    Message message;          /* EV_MESSAGE */
} Event;

typedef struct { char *url; Event **events; int n; } Relay;

typedef struct { char *url; int next; } Cursor;

typedef struct {
    char *root;
    Account *accounts; int accounts_n;
    Group *groups; int groups_n;
    Profile *profiles; int profiles_n;
    Cursor *cursors; int cursors_n;
    uint8_t *seen; uint64_t seen_cap;     /* by event seq */
} Store;

typedef struct {
    uint8_t *bytes; int64_t len;
    char sha[ID_LEN];
} Blob;

enum { SUB_MESSAGES = 1, SUB_CHAT_LIST, SUB_NOTIFICATIONS };

typedef struct Subscription {
    int kind, refs, closed;
    struct Marmot *owner;
    char account[ID_LEN], group[ID_LEN];
    uint64_t *kinds; int kinds_n;
    RustBuffer *queue; int queue_n, queue_cap;
    Future *waiting;
} Subscription;

typedef struct Marmot {
    int refs, running, closed;
    Store *store;
    char **relays; int relays_n;
    char **media_endpoints; int media_endpoints_n;
    char *client_name;
    Subscription **subs; int subs_n;
} Marmot;

#endif
