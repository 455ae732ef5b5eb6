/*
 * Stand-in for the native core (libmarmot_uniffi): the records the bindings read, serialised in
 * the field order of their FfiConverterType*.kt read(). Enum and sealed values are 1-based int32
 * indexes; optional fields the model does not have are written as none.
 */
#include "core.h"

#include <stdio.h>
#include <stdlib.h>
#include <string.h>

/* enum indexes used below */
enum { LIFECYCLE_STABLE = 1, LIFECYCLE_DISBANDED = 6 };
enum { MEMBERSHIP_MEMBER = 1, MEMBERSHIP_LEFT = 2, MEMBERSHIP_REMOVED = 3 };
enum { KIND_UNKNOWN = 1, KIND_DIRECT = 2, KIND_GROUP = 3 };
enum { DELETION_UNKNOWN = 1, DELETION_AUTHOR = 2, DELETION_ADMIN = 3 };
enum { PROFILE_CURRENT = 2 };

void w_profile_fields(Writer *w, const ProfileFields *p) {
    for (int i = 0; i < 7; i++) w_opt_str(w, p ? p->fields[i] : NULL);
}

void r_profile_fields(Reader *r, ProfileFields *p) {
    for (int i = 0; i < 7; i++) p->fields[i] = r_opt_str(r);
}

/* AccountSummaryFfi: label, accountIdHex, localSigning, externalSigning, signedOut, running, unlinked */
void w_account_summary(Writer *w, const Account *a, int running) {
    w_str(w, a->label ? a->label : a->id);
    w_str(w, a->id);
    w_bool(w, 1);
    w_bool(w, 0);
    w_bool(w, a->signed_out);
    w_bool(w, running && !a->signed_out);
    w_bool(w, 0);
}

/* MarkdownDocumentFfi: one Paragraph(Text(line)) block per line; blankLinesBefore per block. */
static void w_markdown(Writer *w, const char *text) {
    int blocks = 0;
    const char *p = text;
    while (*p) {
        const char *end = strchr(p, '\n');
        size_t n = end ? (size_t)(end - p) : strlen(p);
        if (n) blocks++;
        p += n + (end ? 1 : 0);
    }
    w_i32(w, blocks);
    int blank[256] = { 0 }, b = 0, pending = 0;
    for (p = text; *p;) {
        const char *end = strchr(p, '\n');
        size_t n = end ? (size_t)(end - p) : strlen(p);
        if (n) {
            w_i32(w, 1);           /* Paragraph */
            w_i32(w, 1);           /* one inline */
            w_i32(w, 1);           /* Text */
            w_i32(w, (int32_t)n);
            w_bytes(w, p, n);
            if (b < 256) blank[b++] = pending;
            pending = 0;
        } else {
            pending++;
        }
        p += n + (end ? 1 : 0);
    }
    w_bool(w, 0);                  /* truncated */
    w_i32(w, b);
    for (int i = 0; i < b; i++) w_u8(w, (uint8_t)(blank[i] > 255 ? 255 : blank[i]));
}

static void w_tags(Writer *w, const Message *msg) {
    w_i32(w, msg->tags_n);
    for (int i = 0; i < msg->tags_n; i++) w_strs(w, msg->tags[i].values, msg->tags[i].n);
}

void r_tags(Reader *r, Tag **tags, int *n) {
    int32_t count = r_i32(r);
    if (count < 0 || count > r->len) { r->bad = 1; count = 0; }
    *tags = calloc((size_t)count + 1, sizeof(Tag));
    for (int i = 0; i < count; i++) (*tags)[i].values = r_strs(r, &(*tags)[i].n);
    *n = count;
}

static void w_sticker(Writer *w, const Message *msg) {
    if (!msg->sticker[0]) { w_none(w); return; }
    w_u8(w, 1);
    for (int i = 0; i < 3; i++) w_str(w, msg->sticker[i]);
}

/* MediaAttachmentReferenceFfi */
void w_media_ref(Writer *w, const MediaRef *ref) {
    w_i32(w, ref->locator ? 1 : 0);
    if (ref->locator) { w_str(w, "blossom"); w_str(w, ref->locator); }
    w_str(w, ref->ciphertext_sha);
    w_str(w, ref->plaintext_sha);
    w_str(w, ref->nonce);
    w_str(w, ref->file_name);
    w_str(w, ref->media_type);
    w_i32(w, 1);                   /* version: the first EncryptedMediaVersionFfi */
    w_u64(w, ref->epoch);
    w_none(w);                     /* sourceEpochIdentity */
    w_opt_str(w, ref->dim);
    w_opt_str(w, ref->thumbhash);
}

int r_media_ref(Reader *r, MediaRef *ref) {
    memset(ref, 0, sizeof *ref);
    int n = r_i32(r);
    for (int i = 0; i < n && !r->bad; i++) {
        free(r_str(r));
        char *value = r_str(r);
        if (!ref->locator) ref->locator = value; else free(value);
    }
    char *cipher = r_str(r), *plain = r_str(r), *nonce = r_str(r);
    snprintf(ref->ciphertext_sha, ID_LEN, "%s", cipher);
    snprintf(ref->plaintext_sha, ID_LEN, "%s", plain);
    snprintf(ref->nonce, sizeof ref->nonce, "%s", nonce);
    free(cipher); free(plain); free(nonce);
    ref->file_name = r_str(r);
    ref->media_type = r_str(r);
    r_i32(r);
    ref->epoch = r_u64(r);
    free(r_opt_str(r));
    ref->dim = r_opt_str(r);
    ref->thumbhash = r_opt_str(r);
    return !r->bad;
}

void media_ref_free(MediaRef *ref) {
    free(ref->file_name); free(ref->media_type); free(ref->dim); free(ref->thumbhash); free(ref->locator);
}

static const char *direction(const Account *a, const Message *msg) {
    return strcmp(a->id, msg->sender) == 0 ? "sent" : "received";
}

static void w_retention(Writer *w, const Message *msg) {
    uint64_t secs = msg->retention_secs;
    w_opt_u64(w, secs > 0, secs);
    w_opt_u64(w, secs > 0, msg->created_at + secs);
}

/* TimelineMessageRecordFfi */
void w_timeline_record(Writer *w, Store *s, const Account *a, Group *g, const Message *msg) {
    (void)s; (void)g;
    w_none(w);                            /* clientToken */
    w_bool(w, 0);                         /* hasReports */
    w_none(w);                            /* poll */
    w_str(w, msg->id);
    w_none(w);                            /* sourceMessageIdHex */
    w_opt_u64(w, 1, msg->epoch);          /* sourceEpoch */
    w_retention(w, msg);
    w_str(w, direction(a, msg));
    w_str(w, msg->group);
    w_str(w, msg->sender);
    w_str(w, msg->deleted ? "" : msg->content);
    w_markdown(w, msg->deleted ? "" : msg->content);
    w_u64(w, msg->kind);
    w_tags(w, msg);
    w_sticker(w, msg);
    w_u64(w, msg->created_at);            /* timelineAt */
    w_u64(w, msg->received_at);
    w_opt_str(w, msg->reply_to);
    w_none(w);                            /* replyPreview */
    w_none(w);                            /* thread */
    w_none(w);                            /* mediaJson */
    w_i32(w, msg->media_n);
    for (int i = 0; i < msg->media_n; i++) {
        w_i32(w, 1);                      /* Accepted(index, reference) */
        w_i32(w, i);
        w_media_ref(w, &msg->media[i]);
    }
    w_none(w);                            /* groupSystem */
    w_none(w);                            /* agentItem */
    w_bool(w, 0);                         /* agentItemFirstEventMissing */
    w_i32(w, 0);                          /* reactions.byEmoji */
    w_i32(w, 0);                          /* reactions.userReactions */
    w_none(w);                            /* edit */
    w_bool(w, msg->deleted);
    w_i32(w, !msg->deleted ? DELETION_UNKNOWN : msg->deleted_by_admin ? DELETION_ADMIN : DELETION_AUTHOR);
    w_opt_str(w, msg->deleted_by);
    w_none(w);                            /* invalidationStatus */
    w_bool(w, strcmp(a->id, msg->sender) == 0);  /* recipientConfirmed: the relay took it */
    w_none(w);                            /* importedFrom */
    w_none(w);                            /* historyImportProvenance */
}

/* AppMessageRecordFfi */
void w_app_message_record(Writer *w, const Account *a, const Message *msg) {
    w_str(w, msg->id);
    w_str(w, direction(a, msg));
    w_str(w, msg->group);
    w_str(w, msg->sender);
    w_str(w, msg->content);
    w_markdown(w, msg->content);
    w_u64(w, msg->kind);
    w_tags(w, msg);
    w_sticker(w, msg);
    w_opt_u64(w, 1, msg->epoch);
    w_none(w);
    w_none(w);
    w_u64(w, msg->created_at);
    w_u64(w, msg->received_at);
    w_bool(w, 0);
}

/* Optional<MessageUpdateFfi>: Some(Message(RuntimeMessageReceivedFfi)) */
RustBuffer message_update_buffer(Store *s, const Account *a, const Message *msg) {
    Writer w;
    w_init(&w);
    w_u8(&w, 1);
    w_i32(&w, 1);
    w_str(&w, a->id);
    w_str(&w, a->label ? a->label : a->id);
    /* ReceivedMessageFfi */
    w_str(&w, msg->id);
    w_str(&w, msg->group);
    w_str(&w, msg->sender);
    w_opt_str(&w, display_name(s, msg->sender));
    w_str(&w, msg->content);
    w_markdown(&w, msg->content);
    w_u64(&w, msg->kind);
    w_tags(&w, msg);
    w_sticker(&w, msg);
    w_u64(&w, msg->epoch);
    w_retention(&w, msg);
    w_u64(&w, msg->created_at);
    w_u64(&w, msg->received_at);
    return w_finish(&w);
}

const char *group_title(Store *s, const Account *a, Group *g, char *scratch) {
    if (g->st.name && *g->st.name) return g->st.name;
    for (int i = 0; i < g->st.members_n; i++) {
        const char *other = g->st.members[i];
        if (strcmp(other, a->id) == 0) continue;
        const char *name = display_name(s, other);
        if (name) return name;
        npub_of(other, scratch);
        return scratch;
    }
    return "";
}

static int self_membership(const Account *a, Group *g) {
    if (is_member(g, a->id)) return MEMBERSHIP_MEMBER;
    return list_has(g->left, g->left_n, a->id) ? MEMBERSHIP_LEFT : MEMBERSHIP_REMOVED;
}

/* Direct chats are what startDirectConversation makes: an unnamed group of two. */
static int conversation_kind(Group *g) {
    return (!g->st.name || !*g->st.name) && g->st.members_n == 2 ? KIND_DIRECT : KIND_GROUP;
}

int group_is_direct(Group *g) { return conversation_kind(g) == KIND_DIRECT; }

static int lifecycle(Group *g) { return g->st.disbanded ? LIFECYCLE_DISBANDED : LIFECYCLE_STABLE; }

/* The account's last chat message (kinds 9 and 1, as unread_count counts) that is not deleted and that it still sees, or NULL. */
static const Message *last_visible(const Account *a, Group *g) {
    for (int i = g->messages_n - 1; i >= 0; i--) {
        const Message *msg = &g->messages[i];
        if (!msg->deleted && (msg->kind == 9 || msg->kind == 1) && message_shown(g, a, msg)) return msg;
    }
    return NULL;
}

/* Unread: incoming messages after the account's own latest message in the group. */
static uint64_t unread_count(const Account *a, Group *g, const char **first_unread) {
    uint64_t n = 0;
    *first_unread = NULL;
    for (int i = 0; i < g->messages_n; i++) {
        const Message *msg = &g->messages[i];
        if (strcmp(msg->sender, a->id) == 0) { n = 0; *first_unread = NULL; continue; }
        if (msg->deleted || (msg->kind != 9 && msg->kind != 1)) continue;
        if (!n) *first_unread = msg->id;
        n++;
    }
    return n;
}

static void w_avatar(Writer *w, Group *g) {
    if (!g->st.image_hash) { w_none(w); return; }
    char key[ID_LEN], nonce[ID_LEN], upload[ID_LEN];
    uint8_t h[32];
    char seed[160];
    snprintf(seed, sizeof seed, "key:%s:%s", g->st.id, g->st.image_hash);
    sha256((uint8_t *)seed, strlen(seed), h); hex_encode(h, 32, key);
    snprintf(seed, sizeof seed, "nonce:%s:%s", g->st.id, g->st.image_hash);
    sha256((uint8_t *)seed, strlen(seed), h); hex_encode(h, 12, nonce);
    snprintf(seed, sizeof seed, "upload:%s:%s", g->st.id, g->st.image_hash);
    sha256((uint8_t *)seed, strlen(seed), h); hex_encode(h, 32, upload);
    w_u8(w, 1);
    w_str(w, g->st.image_hash);
    w_str(w, key);
    w_str(w, nonce);
    w_str(w, upload);
    w_opt_str(w, g->st.image_type);
}

/* ChatListRowFfi */
void w_chat_list_row(Writer *w, Store *s, const Account *a, Group *g) {
    char scratch[120];
    const Message *last = last_visible(a, g);
    const char *first_unread;
    uint64_t unread = unread_count(a, g, &first_unread);
    uint64_t activity = last ? last->created_at : g->st.created_at;
    w_str(w, g->st.id);
    w_bool(w, 0);                                   /* pinned */
    w_none(w);                                      /* pinnedPosition */
    w_bool(w, chat_archived(s, a->id, g->st.id));    /* archived */
    w_bool(w, list_has(g->pending, g->pending_n, a->id));
    w_i32(w, lifecycle(g));
    w_bool(w, 0);                                   /* disbanding */
    w_none(w);                                      /* disbandRequest */
    w_str(w, group_title(s, a, g, scratch));
    w_str(w, g->st.name ? g->st.name : "");
    w_none(w);                                      /* avatarUrl */
    w_avatar(w, g);
    if (!last) {
        w_none(w);
    } else {                                        /* ChatListMessagePreviewFfi */
        w_u8(w, 1);
        w_none(w);
        w_str(w, last->id);
        w_str(w, last->sender);
        w_opt_str(w, display_name(s, last->sender));
        w_str(w, last->content);
        w_markdown(w, last->content);
        w_u64(w, last->kind);
        w_sticker(w, last);
        w_u64(w, last->created_at);
        w_retention(w, last);
        w_bool(w, 0);
        w_i32(w, DELETION_UNKNOWN);
        w_none(w);                                  /* attachmentKind */
        w_i32(w, last->media_n);
        w_i32(w, 1);                                /* deliveryState: the first ChatListMessageDeliveryStateFfi */
    }
    w_u64(w, unread);
    w_bool(w, unread > 0);
    w_bool(w, 0);                                   /* manuallyMarkedUnread */
    w_u64(w, 0);                                    /* unreadMentionCount */
    w_bool(w, 0);
    w_opt_str(w, first_unread);
    w_none(w);                                      /* lastReadMessageIdHex */
    w_none(w);                                      /* lastReadTimelineAt */
    w_u64(w, g->st.created_at);
    w_u64(w, activity);
    w_u64(w, activity);                             /* updatedAt */
    w_i32(w, self_membership(a, g));
    w_i32(w, conversation_kind(g));
    w_bool(w, 0);                                   /* muted */
    w_none(w);                                      /* mutedUntilMs */
    w_bool(w, 0);                                   /* leaveRequestPending */
    w_none(w);                                      /* leaveRequestedAtMs */
    w_bool(w, 0);                                   /* leaveBlocked */
}

RustBuffer chat_row_update_buffer(Store *s, const Account *a, Group *g) {
    Writer w;
    w_init(&w);
    w_u8(&w, 1);
    w_chat_list_row(&w, s, a, g);
    return w_finish(&w);
}

/* AppGroupRecordFfi */
void w_app_group_record(Writer *w, Marmot *m, const Account *a, Group *g) {
    char nostr_id[ID_LEN];
    uint8_t h[32];
    sha256((const uint8_t *)g->st.id, strlen(g->st.id), h);
    hex_encode(h, 32, nostr_id);
    w_str(w, g->st.id);
    w_i32(w, PROFILE_CURRENT);
    w_str(w, m->relays_n ? m->relays[0] : "");      /* endpoint */
    w_bool(w, 1);                                   /* profilePresent */
    w_str(w, g->st.name ? g->st.name : "");
    w_str(w, g->st.description ? g->st.description : "");
    w_strs(w, g->st.admins, g->st.admins_n);
    w_strs(w, m->relays, m->relays_n);
    w_str(w, nostr_id);
    w_none(w);                                      /* avatarUrl */
    w_none(w);                                      /* avatarDim */
    w_none(w);                                      /* avatarThumbhash */
    w_opt_str(w, g->st.image_hash);
    /* AppGroupEncryptedMediaComponentFfi */
    w_i32(w, 1);
    w_str(w, "encrypted-media");
    w_bool(w, 1);
    w_u8(w, 1); w_i32(w, 1);                        /* version: the first EncryptedMediaVersionFfi */
    w_str(w, "blossom");
    w_i32(w, 1); w_str(w, "blossom");
    w_i32(w, m->media_endpoints_n);
    for (int i = 0; i < m->media_endpoints_n; i++) { w_str(w, "blossom"); w_str(w, m->media_endpoints[i]); }
    w_u64(w, g->st.retention_secs);
    w_bool(w, chat_archived(m->store, a->id, g->st.id));    /* archived */
    w_bool(w, list_has(g->pending, g->pending_n, a->id));
    w_bool(w, 0);                                   /* unrecoverable */
    w_i32(w, self_membership(a, g));
    w_bool(w, 0);                                   /* leaveRequestPending */
    w_none(w);
    w_bool(w, 0);                                   /* leaveBlocked */
    w_bool(w, 0);                                   /* disbanding */
    w_none(w);                                      /* disbandRequest */
    w_bool(w, g->st.disbanded);
    w_opt_str(w, g->welcomer && strcmp(g->welcomer, a->id) != 0 ? g->welcomer : NULL);
    w_none(w);                                      /* viaWelcomeMessageIdHex */
}

/* GroupMemberDetailsFfi */
void w_group_member_details(Writer *w, Store *s, const Account *a, Group *g, const char *member) {
    char npub[120];
    Account *local = find_account(s, member);
    npub_of(member, npub);
    w_str(w, member);
    w_opt_str(w, local ? local->id : NULL);
    w_bool(w, local != NULL);
    w_bool(w, is_admin(g, member));
    w_bool(w, strcmp(member, a->id) == 0);
    w_str(w, npub);
    w_opt_str(w, display_name(s, member));
    w_i32(w, 1);                                    /* deviceCount */
}

/* AppGroupMlsStateFfi */
void w_mls_state(Writer *w, Group *g) {
    w_str(w, g->st.id);
    w_i32(w, PROFILE_CURRENT);
    w_i32(w, lifecycle(g));
    w_u64(w, g->st.epoch);
    w_i32(w, g->st.members_n);
    w_bool(w, 0);                                   /* unrecoverable */
    w_i32(w, 0);                                    /* requiredAppComponents */
    w_bool(w, g->st.disbanding_enabled);
    w_bool(w, 0);                                   /* disbanding */
    w_bool(w, 0);                                   /* hasDisbandingBlockers */
    w_bool(w, 0);                                   /* ownAccountBlocksDisbanding */
    w_i32(w, 0);                                    /* disbandingBlockers */
    w_none(w);                                      /* disbandRequest */
    w_bool(w, 0);                                   /* convergenceParked */
}

/* GroupManagementStateFfi */
void w_group_management_state(Writer *w, const Account *a, Group *g) {
    int member = is_member(g, a->id), admin = member && is_admin(g, a->id);
    int last_admin = admin && g->st.admins_n == 1;
    int can_leave = member && !(last_admin && g->st.members_n > 1);
    int stable = !g->st.disbanded;
    w_str(w, a->id);
    w_bool(w, admin);
    w_bool(w, last_admin);
    w_bool(w, admin && stable);                     /* canInvite */
    w_bool(w, can_leave);
    w_bool(w, admin && !last_admin);                /* requiresSelfDemoteBeforeLeave */
    w_bool(w, 0);                                   /* leaveRequestPending */
    w_none(w);
    w_bool(w, member && !can_leave);                /* leaveBlocked */
    w_bool(w, 0);                                   /* canCancelLeave */
    w_i32(w, lifecycle(g));
    w_bool(w, g->st.disbanding_enabled);
    w_bool(w, 0);                                   /* disbanding */
    w_bool(w, admin && stable && !g->st.disbanding_enabled);
    w_bool(w, admin && stable && g->st.disbanding_enabled);
    w_bool(w, 0);
    w_bool(w, 0);
    w_i32(w, 0);
    w_none(w);
    w_i32(w, g->st.members_n);                      /* memberActions */
    for (int i = 0; i < g->st.members_n; i++) {
        const char *id = g->st.members[i];
        int self = strcmp(id, a->id) == 0, their_admin = is_admin(g, id);
        w_str(w, id);
        w_bool(w, self);
        w_bool(w, their_admin);
        w_bool(w, admin && stable && !self);
        w_bool(w, admin && stable && !their_admin);
        w_bool(w, admin && stable && their_admin && !self);
    }
}

/* Optional<NotificationUpdateFfi> */
RustBuffer notification_buffer(Store *s, const Account *a, Group *g, const Message *msg, int trigger) {
    char scratch[120], key[200];
    const char *from = msg ? msg->sender : (g->welcomer ? g->welcomer : a->id);
    Profile *sender = find_profile(s, from), *receiver = find_profile(s, a->id);
    int mention = 0;
    if (msg) for (int i = 0; i < msg->tags_n; i++)
        if (msg->tags[i].n >= 2 && strcmp(msg->tags[i].values[0], "p") == 0 && strcmp(msg->tags[i].values[1], a->id) == 0) mention = 1;
    snprintf(key, sizeof key, "%s:%s:%s", a->id, g->st.id, msg ? msg->id : "group");
    Writer w;
    w_init(&w);
    w_u8(&w, 1);
    w_str(&w, key);
    w_str(&w, g->st.id);
    w_i32(&w, trigger);
    w_i32(&w, 1);                                   /* trafficClass STANDARD */
    w_str(&w, a->label ? a->label : a->id);
    w_str(&w, a->id);
    w_str(&w, g->st.id);
    w_opt_str(&w, group_title(s, a, g, scratch));
    w_bool(&w, conversation_kind(g) == KIND_DIRECT);
    w_bool(&w, mention);
    w_opt_str(&w, msg ? msg->id : NULL);
    w_str(&w, from);
    w_opt_str(&w, display_name(s, from));
    w_opt_str(&w, sender ? sender->fields.fields[3] : NULL);
    w_str(&w, a->id);
    w_opt_str(&w, display_name(s, a->id));
    w_opt_str(&w, receiver ? receiver->fields.fields[3] : NULL);
    w_opt_str(&w, msg ? msg->content : NULL);
    if (msg) w_sticker(&w, msg); else w_none(&w);
    w_none(&w);                                     /* reactionEmoji */
    w_none(&w);                                     /* reactedToPreview */
    w_u64(&w, msg ? msg->created_at * 1000 : now_millis());
    w_bool(&w, strcmp(from, a->id) == 0);
    return w_finish(&w);
}

/* ExistingDirectConversationFfi: groupIdHex, reusable, lifecycleState, selfMembership, pendingConfirmation,
 * leaveRequestPending, disbanding, archived, activitySortAt */
void w_existing_direct(Writer *w, Store *s, const Account *a, Group *g) {
    const Message *last = last_visible(a, g);
    w_str(w, g->st.id);
    w_bool(w, is_member(g, a->id) && !g->st.disbanded);
    w_i32(w, lifecycle(g));
    w_i32(w, self_membership(a, g));
    w_bool(w, list_has(g->pending, g->pending_n, a->id));
    w_bool(w, 0);                                   /* leaveRequestPending */
    w_bool(w, 0);                                   /* disbanding */
    w_bool(w, chat_archived(s, a->id, g->st.id));
    w_u64(w, last ? last->created_at : g->st.created_at);
}
