/*
 * Stand-in for the native core (libmarmot_uniffi): functions shared by core.c (the model),
 * records.c (serialisation of the records the bindings read) and api.c (the exported calls).
 */
#ifndef MARMOT_STANDIN_CORE_H
#define MARMOT_STANDIN_CORE_H

#include "state.h"

/* core.c */
char *dup_or_null(const char *s);
uint64_t now_seconds(void);
uint64_t now_millis(void);
int list_has(char **items, int n, const char *s);
void list_add(char ***items, int *n, const char *s);
void list_remove(char ***items, int *n, const char *s);
char **list_copy(char **items, int n);
void make_id(char out[ID_LEN], const char *a, const char *b, uint64_t n);
int is_hex_id(const char *s);
int parse_pubkey(const char *ref, char out[ID_LEN]);
void npub_of(const char *hex, char *out);
Store *store_open(const char *root);
void live_add(Marmot *m);
void live_remove(Marmot *m);
Account *find_account(Store *s, const char *ref);
Group *find_group(Store *s, const char *id);
Profile *find_profile(Store *s, const char *id);
const char *display_name(Store *s, const char *id);
int is_member(Group *g, const char *account);
int is_admin(Group *g, const char *account);
int hears_of(Group *g, const Account *a);
int message_shown(Group *g, const Account *a, const Message *msg);
void profile_fields_copy(ProfileFields *to, const ProfileFields *from);
void profile_fields_free(ProfileFields *p);
void group_state_copy(GroupState *to, const GroupState *from);
void group_state_free(GroupState *g);
void message_copy(Message *to, const Message *from);
void blob_put(const uint8_t *bytes, int64_t len, char sha_out[ID_LEN]);
Blob *blob_get(const char *sha);
Subscription *sub_open(Marmot *m, int kind, const char *account, const char *group);
int64_t sub_next(Subscription *sub);
void sub_close(Subscription *sub);
void sub_release(Subscription *sub);
void marmot_sync(Marmot *m);
Event *event_new(int type, const char *author);
void publish(Marmot *m, Event *e);

/* records.c */
void w_profile_fields(Writer *w, const ProfileFields *p);
void r_profile_fields(Reader *r, ProfileFields *p);
void w_account_summary(Writer *w, const Account *a, int running);
void w_chat_list_row(Writer *w, Store *s, const Account *a, Group *g);
void w_app_group_record(Writer *w, Marmot *m, const Account *a, Group *g);
void w_group_member_details(Writer *w, Store *s, const Account *a, Group *g, const char *member);
void w_group_management_state(Writer *w, const Account *a, Group *g);
void w_mls_state(Writer *w, Group *g);
void w_timeline_record(Writer *w, Store *s, const Account *a, Group *g, const Message *msg);
void w_app_message_record(Writer *w, const Account *a, const Message *msg);
void w_media_ref(Writer *w, const MediaRef *ref);
int r_media_ref(Reader *r, MediaRef *ref);
void media_ref_free(MediaRef *ref);
void r_tags(Reader *r, Tag **tags, int *n);
RustBuffer message_update_buffer(Store *s, const Account *a, const Message *msg);
RustBuffer notification_buffer(Store *s, const Account *a, Group *g, const Message *msg, int trigger);
RustBuffer chat_row_update_buffer(Store *s, const Account *a, Group *g);
const char *group_title(Store *s, const Account *a, Group *g, char *scratch);
int group_is_direct(Group *g);
void w_existing_direct(Writer *w, Store *s, const Account *a, Group *g);

/* api.c, for calls.c */
Marmot *api_enter(Marmot *m);
void api_leave(Marmot *m);
Account *api_account(Marmot *m, const char *ref, Failure *f);
Group *api_membership(Marmot *m, const char *ref, const char *gid, Account **a, Failure *f);
Group *api_admin(Marmot *m, const char *ref, const char *gid, Account **a, Failure *f);
Group *api_members_of(Marmot *m, const char *ref, const char *gid, Account **a, Failure *f, int need_admin);
void api_publish_group(Marmot *m, const Account *author, GroupState *st);
void api_publish_profile(Marmot *m, const Account *a, const ProfileFields *fields);
int api_send(Marmot *m, const char *ref, const char *gid, uint64_t kind, const char *content, Tag *tags, int tags_n,
             MediaRef *media, int media_n, Failure *f, char id_out[ID_LEN]);

void write_login_result(Writer *w, Marmot *m, const Account *a); /* calls.c */
int chat_archived(Store *s, const char *account, const char *group); /* privacy.c */
void w_chats_closed(Writer *w, Marmot *m, const Account *a); /* privacy.c */

#endif
