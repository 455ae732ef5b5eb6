/*
 * Stand-in for the native core (libmarmot_uniffi): the model. Stores by root path, relays by URL,
 * events and how a store applies them, subscriptions, and the serialisation of the records the
 * bindings read. Callers hold the global lock.
 */
#include "core.h"

#include <stdlib.h>
#include <string.h>
#include <time.h>

static Store **stores; static int stores_n;
static Relay **relays; static int relays_n;
static Marmot **live; static int live_n;
static Blob *blobs; static int blobs_n;
static uint64_t next_seq = 1;

/* ---------------- small helpers ---------------- */

char *dup_or_null(const char *s) { return s ? strdup(s) : NULL; }

uint64_t now_seconds(void) { return (uint64_t)time(NULL); }

uint64_t now_millis(void) {
    struct timespec ts;
    clock_gettime(CLOCK_REALTIME, &ts);
    return (uint64_t)ts.tv_sec * 1000 + (uint64_t)ts.tv_nsec / 1000000;
}

int list_has(char **items, int n, const char *s) {
    for (int i = 0; i < n; i++) if (strcmp(items[i], s) == 0) return 1;
    return 0;
}

void list_add(char ***items, int *n, const char *s) {
    if (list_has(*items, *n, s)) return;
    *items = realloc(*items, sizeof(char *) * (size_t)(*n + 1));
    (*items)[(*n)++] = strdup(s);
}

void list_remove(char ***items, int *n, const char *s) {
    for (int i = 0; i < *n; i++) {
        if (strcmp((*items)[i], s) != 0) continue;
        free((*items)[i]);
        memmove(*items + i, *items + i + 1, sizeof(char *) * (size_t)(*n - i - 1));
        (*n)--;
        return;
    }
}

char **list_copy(char **items, int n) {
    char **out = calloc((size_t)n + 1, sizeof(char *));
    for (int i = 0; i < n; i++) out[i] = strdup(items[i]);
    return out;
}

/* A fresh 32-byte id: SHA-256 over the parts that make it unique. */
void make_id(char out[ID_LEN], const char *a, const char *b, uint64_t n) {
    Writer w;
    w_init(&w);
    w_str(&w, a);
    w_str(&w, b);
    w_u64(&w, n);
    w_u64(&w, now_millis());
    uint8_t salt[8];
    random_bytes(salt, sizeof salt);
    w_bytes(&w, salt, sizeof salt);
    uint8_t h[32];
    sha256(w.data, (size_t)w.len, h);
    free(w.data);
    hex_encode(h, 32, out);
}

int is_hex_id(const char *s) {
    uint8_t b[32];
    return s && hex_decode(s, b, 32);
}

void lower_hex(char *s) {
    for (; *s; s++) if (*s >= 'A' && *s <= 'F') *s = (char)(*s + 32);
}

/* An npub or a 64-digit hex key -> lower-case hex; 0 when it is neither. */
int parse_pubkey(const char *ref, char out[ID_LEN]) {
    uint8_t key[32];
    if (hex_decode(ref, key, 32) || bech32_decode("npub", ref, key, 32)) {
        hex_encode(key, 32, out);
        return 1;
    }
    return 0;
}

void npub_of(const char *hex, char *out) {
    uint8_t key[32];
    if (!hex_decode(hex, key, 32)) { strcpy(out, hex); return; }
    bech32_encode("npub", key, 32, out);
}

/* ---------------- stores, relays, instances ---------------- */

Store *store_open(const char *root) {
    for (int i = 0; i < stores_n; i++) if (strcmp(stores[i]->root, root) == 0) return stores[i];
    Store *s = calloc(1, sizeof(Store));
    s->root = strdup(root);
    stores = realloc(stores, sizeof(Store *) * (size_t)(stores_n + 1));
    stores[stores_n++] = s;
    return s;
}

static Relay *relay_get(const char *url) {
    for (int i = 0; i < relays_n; i++) if (strcmp(relays[i]->url, url) == 0) return relays[i];
    Relay *r = calloc(1, sizeof(Relay));
    r->url = strdup(url);
    relays = realloc(relays, sizeof(Relay *) * (size_t)(relays_n + 1));
    relays[relays_n++] = r;
    return r;
}

void live_add(Marmot *m) {
    live = realloc(live, sizeof(Marmot *) * (size_t)(live_n + 1));
    live[live_n++] = m;
}

void live_remove(Marmot *m) {
    for (int i = 0; i < live_n; i++) {
        if (live[i] != m) continue;
        memmove(live + i, live + i + 1, sizeof(Marmot *) * (size_t)(live_n - i - 1));
        live_n--;
        return;
    }
}

Account *find_account(Store *s, const char *ref) {
    char hex[ID_LEN];
    int is_key = parse_pubkey(ref, hex);
    for (int i = 0; i < s->accounts_n; i++) {
        Account *a = &s->accounts[i];
        if (is_key ? strcmp(a->id, hex) == 0 : (a->label && strcmp(a->label, ref) == 0)) return a;
    }
    return NULL;
}

Group *find_group(Store *s, const char *id) {
    for (int i = 0; i < s->groups_n; i++) if (strcasecmp(s->groups[i].st.id, id) == 0) return &s->groups[i];
    return NULL;
}

Profile *find_profile(Store *s, const char *id) {
    for (int i = 0; i < s->profiles_n; i++) if (strcmp(s->profiles[i].id, id) == 0) return &s->profiles[i];
    return NULL;
}

const char *display_name(Store *s, const char *id) {
    Profile *p = find_profile(s, id);
    if (!p) return NULL;
    return p->fields.fields[1] ? p->fields.fields[1] : p->fields.fields[0];
}

int is_member(Group *g, const char *account) { return list_has(g->st.members, g->st.members_n, account); }
int is_admin(Group *g, const char *account) { return list_has(g->st.admins, g->st.admins_n, account); }

/* Where the account stopped being a member of the group, or NULL. */
static Departure *departure(Group *g, const char *account) {
    for (int i = 0; i < g->gone_n; i++) if (strcmp(g->gone[i].account, account) == 0) return &g->gone[i];
    return NULL;
}

/* Whether the account hears of the chat's messages: signed in, a member, and not having declined or forgotten it. */
int hears_of(Group *g, const Account *a) {
    return !a->signed_out && is_member(g, a->id) && list_has(g->known, g->known_n, a->id);
}

/* Whether the account still sees the message: not past its expiry, and not sent after the account's membership ended. */
int message_shown(Group *g, const Account *a, const Message *msg) {
    if (msg->retention_secs && now_seconds() >= msg->created_at + msg->retention_secs) return 0;
    Departure *d = is_member(g, a->id) ? NULL : departure(g, a->id);
    return !d || msg->seq < d->seq;
}

/* ---------------- copies of records ---------------- */

void profile_fields_copy(ProfileFields *to, const ProfileFields *from) {
    for (int i = 0; i < 7; i++) to->fields[i] = dup_or_null(from->fields[i]);
}

void profile_fields_free(ProfileFields *p) {
    for (int i = 0; i < 7; i++) { free(p->fields[i]); p->fields[i] = NULL; }
}

void group_state_copy(GroupState *to, const GroupState *from) {
    *to = *from;
    to->name = dup_or_null(from->name);
    to->description = dup_or_null(from->description);
    to->creator = dup_or_null(from->creator);
    to->image_hash = dup_or_null(from->image_hash);
    to->image_type = dup_or_null(from->image_type);
    to->members = list_copy(from->members, from->members_n);
    to->admins = list_copy(from->admins, from->admins_n);
}

void group_state_free(GroupState *g) {
    free(g->name); free(g->description); free(g->creator); free(g->image_hash); free(g->image_type);
    free_strs(g->members, g->members_n);
    free_strs(g->admins, g->admins_n);
}

static void media_copy(MediaRef *to, const MediaRef *from) {
    *to = *from;
    to->file_name = dup_or_null(from->file_name);
    to->media_type = dup_or_null(from->media_type);
    to->dim = dup_or_null(from->dim);
    to->thumbhash = dup_or_null(from->thumbhash);
    to->locator = dup_or_null(from->locator);
}

void message_copy(Message *to, const Message *from) {
    *to = *from;
    to->content = dup_or_null(from->content);
    to->reply_to = dup_or_null(from->reply_to);
    to->deleted_by = dup_or_null(from->deleted_by);
    for (int i = 0; i < 3; i++) to->sticker[i] = dup_or_null(from->sticker[i]);
    to->tags = calloc((size_t)from->tags_n + 1, sizeof(Tag));
    for (int i = 0; i < from->tags_n; i++) {
        to->tags[i].values = list_copy(from->tags[i].values, from->tags[i].n);
        to->tags[i].n = from->tags[i].n;
    }
    to->media = calloc((size_t)from->media_n + 1, sizeof(MediaRef));
    for (int i = 0; i < from->media_n; i++) media_copy(&to->media[i], &from->media[i]);
}

/* ---------------- blobs (media by SHA-256) ---------------- */

void blob_put(const uint8_t *bytes, int64_t len, char sha_out[ID_LEN]) {
    uint8_t h[32];
    sha256(bytes, (size_t)len, h);
    hex_encode(h, 32, sha_out);
    if (blob_get(sha_out)) return;
    blobs = realloc(blobs, sizeof(Blob) * (size_t)(blobs_n + 1));
    Blob *b = &blobs[blobs_n++];
    b->bytes = malloc((size_t)len + 1);
    memcpy(b->bytes, bytes, (size_t)len);
    b->len = len;
    strcpy(b->sha, sha_out);
}

Blob *blob_get(const char *sha) {
    for (int i = 0; i < blobs_n; i++) if (strcasecmp(blobs[i].sha, sha) == 0) return &blobs[i];
    return NULL;
}

/* ---------------- subscriptions ---------------- */

void sub_push(Subscription *sub, RustBuffer item) {
    if (sub->closed) { rb_release(item); return; }
    if (sub->waiting) {
        Future *f = sub->waiting;
        sub->waiting = NULL;
        f->waiting_on = NULL;
        f->buffer = item;
        future_wake(f);
        return;
    }
    if (sub->queue_n == sub->queue_cap) {
        sub->queue_cap = sub->queue_cap * 2 + 8;
        sub->queue = realloc(sub->queue, sizeof(RustBuffer) * (size_t)sub->queue_cap);
    }
    sub->queue[sub->queue_n++] = item;
}

/* next(): the oldest queued item, or the end (None) once closed, or a wait. */
int64_t sub_next(Subscription *sub) {
    Future *f = future_new();
    if (sub->queue_n > 0) {
        f->buffer = sub->queue[0];
        memmove(sub->queue, sub->queue + 1, sizeof(RustBuffer) * (size_t)(sub->queue_n - 1));
        sub->queue_n--;
        f->ready = 1;
    } else if (sub->closed || sub->waiting) {
        Writer w;
        w_init(&w);
        w_none(&w);
        f->buffer = w_finish(&w);
        f->ready = 1;
    } else {
        sub->waiting = f;
        f->waiting_on = sub;
    }
    return (int64_t)(intptr_t)f;
}

void subscription_forget_future(Future *f) {
    Subscription *sub = f->waiting_on;
    if (sub && sub->waiting == f) sub->waiting = NULL;
    f->waiting_on = NULL;
}

void sub_close(Subscription *sub) {
    if (sub->closed) return;
    sub->closed = 1;
    if (sub->waiting) {
        Future *f = sub->waiting;
        sub->waiting = NULL;
        f->waiting_on = NULL;
        Writer w;
        w_init(&w);
        w_none(&w);
        f->buffer = w_finish(&w);
        future_wake(f);
    }
    Marmot *m = sub->owner;
    if (m) {
        for (int i = 0; i < m->subs_n; i++) {
            if (m->subs[i] != sub) continue;
            memmove(m->subs + i, m->subs + i + 1, sizeof(Subscription *) * (size_t)(m->subs_n - i - 1));
            m->subs_n--;
            break;
        }
        sub->owner = NULL;
    }
}

void sub_release(Subscription *sub) {
    if (--sub->refs > 0) return;
    sub_close(sub);
    for (int i = 0; i < sub->queue_n; i++) rb_release(sub->queue[i]);
    free(sub->queue);
    free(sub->kinds);
    free(sub);
}

Subscription *sub_open(Marmot *m, int kind, const char *account, const char *group) {
    Subscription *sub = calloc(1, sizeof(Subscription));
    sub->kind = kind;
    sub->refs = 1;
    sub->owner = m;
    if (account) strcpy(sub->account, account);
    if (group) strcpy(sub->group, group);
    m->subs = realloc(m->subs, sizeof(Subscription *) * (size_t)(m->subs_n + 1));
    m->subs[m->subs_n++] = sub;
    return sub;
}

/* ---------------- events ---------------- */

static void store_mark_seen(Store *s, uint64_t seq) {
    if (seq >= s->seen_cap) {
        uint64_t cap = seq * 2 + 64;
        s->seen = realloc(s->seen, (size_t)cap);
        memset(s->seen + s->seen_cap, 0, (size_t)(cap - s->seen_cap));
        s->seen_cap = cap;
    }
    s->seen[seq] = 1;
}

static int store_has_seen(Store *s, uint64_t seq) { return seq < s->seen_cap && s->seen[seq]; }

/* Tells the instances that have this store open about a new message. */
static void announce_message(Store *s, Group *g, Message *msg) {
    for (int i = 0; i < live_n; i++) {
        Marmot *m = live[i];
        if (m->store != s || m->closed) continue;
        for (int j = 0; j < m->subs_n; j++) {
            Subscription *sub = m->subs[j];
            for (int k = 0; k < s->accounts_n; k++) {
                Account *a = &s->accounts[k];
                if (!hears_of(g, a)) continue;
                if (sub->account[0] && strcmp(sub->account, a->id) != 0) continue;
                if (sub->kind == SUB_MESSAGES) {
                    if (strcasecmp(sub->group, g->st.id) != 0) continue;
                    int wanted = sub->kinds_n == 0;
                    for (int q = 0; q < sub->kinds_n; q++) if (sub->kinds[q] == msg->kind) wanted = 1;
                    if (!wanted) continue;
                    sub_push(sub, message_update_buffer(s, a, msg));
                } else if (sub->kind == SUB_NOTIFICATIONS) {
                    if (msg->kind != 9 && msg->kind != 1) continue;
                    sub_push(sub, notification_buffer(s, a, g, msg, 1));
                    list_add(&msg->notified, &msg->notified_n, a->id);
                } else if (sub->kind == SUB_CHAT_LIST) {
                    sub_push(sub, chat_row_update_buffer(s, a, g));
                }
            }
        }
    }
}

static void announce_group(Store *s, Group *g, const char *account, int trigger) {
    for (int i = 0; i < live_n; i++) {
        Marmot *m = live[i];
        if (m->store != s || m->closed) continue;
        for (int j = 0; j < m->subs_n; j++) {
            Subscription *sub = m->subs[j];
            if (sub->account[0] && strcmp(sub->account, account) != 0) continue;
            Account *a = find_account(s, account);
            if (!a) continue;
            if (sub->kind == SUB_CHAT_LIST) sub_push(sub, chat_row_update_buffer(s, a, g));
            else if (sub->kind == SUB_NOTIFICATIONS && trigger) sub_push(sub, notification_buffer(s, a, g, NULL, trigger));
        }
    }
}

static void apply_group(Store *s, const Event *e) {
    const GroupState *st = &e->group;
    Group *g = find_group(s, st->id);
    int local_member = 0;
    for (int i = 0; i < s->accounts_n; i++) if (list_has(st->members, st->members_n, s->accounts[i].id)) local_member = 1;
    if (!g) {
        if (!local_member) return;
        s->groups = realloc(s->groups, sizeof(Group) * (size_t)(s->groups_n + 1));
        g = &s->groups[s->groups_n++];
        memset(g, 0, sizeof *g);
        group_state_copy(&g->st, st);
        g->st.epoch = 0;
        g->welcomer = strdup(e->author);
    }
    if (st->epoch < g->st.epoch) return;
    GroupState old = g->st;
    group_state_copy(&g->st, st);
    for (int i = 0; i < s->accounts_n; i++) {
        const char *id = s->accounts[i].id;
        int was = list_has(old.members, old.members_n, id) && old.epoch > 0;
        int now = is_member(g, id);
        Departure *d = departure(g, id);
        if (now && !was) {
            if (d) *d = g->gone[--g->gone_n];
            list_add(&g->known, &g->known_n, id);
            if (strcmp(id, e->author) != 0) list_add(&g->pending, &g->pending_n, id);
            announce_group(s, g, id, strcmp(id, e->author) != 0 ? 2 /* GROUP_INVITE */ : 0);
        } else if (!now && was) {
            if (!d) {
                g->gone = realloc(g->gone, sizeof(Departure) * (size_t)(g->gone_n + 1));
                d = &g->gone[g->gone_n++];
                strcpy(d->account, id);
            }
            d->seq = e->seq;
            if (strcmp(id, e->author) == 0) list_add(&g->left, &g->left_n, id);
            list_remove(&g->pending, &g->pending_n, id);
            announce_group(s, g, id, strcmp(id, e->author) != 0 ? 3 /* REMOVED_FROM_GROUP */ : 0);
        } else if (now) {
            int admin_before = list_has(old.admins, old.admins_n, id), admin_now = is_admin(g, id);
            int trigger = admin_now && !admin_before ? 4 : !admin_now && admin_before ? 5 : 0;
            announce_group(s, g, id, strcmp(id, e->author) != 0 ? trigger : 0);
        }
    }
    group_state_free(&old);
}

static void apply_message(Store *s, const Event *e) {
    const Message *in = &e->message;
    Group *g = find_group(s, in->group);
    if (!g) return;
    if (in->kind == 5) {  /* deletion of the messages its "e" tags name */
        for (int t = 0; t < in->tags_n; t++) {
            if (in->tags[t].n < 2 || strcmp(in->tags[t].values[0], "e") != 0) continue;
            for (int i = 0; i < g->messages_n; i++) {
                Message *target = &g->messages[i];
                if (strcmp(target->id, in->tags[t].values[1]) != 0 || target->deleted) continue;
                target->deleted = 1;
                target->deleted_by_admin = strcmp(target->sender, in->sender) != 0;
                target->deleted_by = strdup(in->id);
            }
        }
        return;
    }
    for (int i = 0; i < g->messages_n; i++) if (strcmp(g->messages[i].id, in->id) == 0) return;
    g->messages = realloc(g->messages, sizeof(Message) * (size_t)(g->messages_n + 1));
    Message *msg = &g->messages[g->messages_n++];
    message_copy(msg, in);
    msg->seq = e->seq;
    msg->received_at = now_seconds();
    announce_message(s, g, msg);
}

static void store_apply(Store *s, const Event *e) {
    if (store_has_seen(s, e->seq)) return;
    store_mark_seen(s, e->seq);
    if (e->type == EV_PROFILE) {
        Profile *p = find_profile(s, e->profile.id);
        if (!p) {
            s->profiles = realloc(s->profiles, sizeof(Profile) * (size_t)(s->profiles_n + 1));
            p = &s->profiles[s->profiles_n++];
            memset(p, 0, sizeof *p);
            strcpy(p->id, e->profile.id);
        }
        profile_fields_free(&p->fields);
        profile_fields_copy(&p->fields, &e->profile.fields);
    } else if (e->type == EV_GROUP) {
        apply_group(s, e);
    } else if (e->type == EV_MESSAGE) {
        apply_message(s, e);
    }
}

static Cursor *store_cursor(Store *s, const char *url) {
    for (int i = 0; i < s->cursors_n; i++) if (strcmp(s->cursors[i].url, url) == 0) return &s->cursors[i];
    s->cursors = realloc(s->cursors, sizeof(Cursor) * (size_t)(s->cursors_n + 1));
    Cursor *c = &s->cursors[s->cursors_n++];
    c->url = strdup(url);
    c->next = 0;
    return c;
}

/* Catches an instance's store up with everything its relays hold. */
void marmot_sync(Marmot *m) {
    for (int i = 0; i < m->relays_n; i++) {
        Relay *r = relay_get(m->relays[i]);
        Cursor *c = store_cursor(m->store, r->url);
        while (c->next < r->n) store_apply(m->store, r->events[c->next++]);
    }
}

static int shares_relay(Marmot *a, Marmot *b) {
    for (int i = 0; i < a->relays_n; i++) if (list_has(b->relays, b->relays_n, a->relays[i])) return 1;
    return 0;
}

Event *event_new(int type, const char *author) {
    Event *e = calloc(1, sizeof(Event));
    e->type = type;
    strcpy(e->author, author);
    return e;
}

/* Applies the event to the publisher's store, stores it on the publisher's relays and delivers it
 * to every running instance on one of those relays. */
void publish(Marmot *m, Event *e) {
    e->seq = next_seq++;
    store_apply(m->store, e);
    for (int i = 0; i < m->relays_n; i++) {
        Relay *r = relay_get(m->relays[i]);
        r->events = realloc(r->events, sizeof(Event *) * (size_t)(r->n + 1));
        r->events[r->n++] = e;
    }
    for (int i = 0; i < live_n; i++) {
        Marmot *other = live[i];
        if (other->running && !other->closed && shares_relay(m, other)) marmot_sync(other);
    }
}
