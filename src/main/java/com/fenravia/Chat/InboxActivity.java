/*
 * Shows the signed-in user's chat inbox, with one row per Firestore chat room that lists the user
 * and the room's newest message in that row. Each resume rebuilds the adapter over the shared
 * message list and reruns a one-time query for the rooms. It then attaches a live listener per
 * room that swaps that room's row whenever its latest message changes. The adapter reads the same
 * list object, so listener updates only need a notifyDataSetChanged call. Tapping a row opens the
 * chat screen with the other person's details and, for incoming messages, sets the message's read
 * flag in Firestore.
 */
package com.fenravia.Chat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenravia.ChatActivity;
import com.fenravia.Model.Inbox;
import com.fenravia.Model.Message;
import com.fenravia.R;
import com.fenravia.customfonts.MyTextView;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class InboxActivity extends AppCompatActivity {
    RecyclerView my_inbox;
    ImageView image_close;
    private Set<String> otheruserIds = new HashSet<>();
    FirebaseFirestore firestore;
    FirebaseUser firebaseUser;
    /**
     * Rows shown by the adapter, at most one per chat room once the listeners settle; the adapter
     * holds this same instance, so it is changed in place rather than reassigned.
     */
    ArrayList<Message> inboxArrayList;
    Inbox inbox;
    InboxAdapter inboxAdapter;
    /**
     * Holds only the most recently attached registration; the full set lives in
     * mChatMessageEventListeners.
     */
    ListenerRegistration mChatMessageEventListener;
    /**
     * Every live per-room listener registration, kept so all of them can be removed before a
     * refresh and when the activity is destroyed.
     */
    private final List<ListenerRegistration> mChatMessageEventListeners = new ArrayList<>();
    DatabaseReference databaseReference;

    /**
     * Only binds views and Firebase handles here; loading the inbox waits for onResume.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inbox);
        inboxArrayList = new ArrayList<>();
        my_inbox = findViewById(R.id.inbox_list);
        image_close = findViewById(R.id.image_close);
        firestore = FirebaseFirestore.getInstance();
        // The current user's uid drives both the room query and the sent-or-received decision in
        // each row.
        firebaseUser = FirebaseAuth.getInstance().getCurrentUser();

        image_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first after onCreate, so returning from a chat
        // screen rebuilds the adapter and re-reads the room list.
        initChatroomRecyclerView();
        getInbox();


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the stored snapshot listeners so they stop delivering events to this activity
        // after it is destroyed.
        for (ListenerRegistration registration : mChatMessageEventListeners) {
            registration.remove();
        }
        mChatMessageEventListeners.clear();
    }

    private void getInbox() {
        // A one-time read of the ChatRoom documents whose users array contains the current uid;
        // rooms created later appear only after the next resume.
        firestore.collection("ChatRoom")
                .whereArrayContains("users", firebaseUser.getUid())
                .get()
                .addOnSuccessListener(new OnSuccessListener<QuerySnapshot>() {
                    @Override
                    public void onSuccess(QuerySnapshot queryDocumentSnapshots) {
                        if (queryDocumentSnapshots != null) {
                            // Clearing the rows and removing the previous listeners first stops a
                            // repeated resume from stacking a second listener per room and
                            // duplicating rows.
                            inboxArrayList.clear();
                            for (ListenerRegistration registration : mChatMessageEventListeners) {
                                registration.remove();
                            }
                            mChatMessageEventListeners.clear();
                            for (QueryDocumentSnapshot ds : queryDocumentSnapshots) {
                                // Each room's messages live in its own Message subcollection under
                                // the room's document id.
                                CollectionReference inboxRef = firestore.collection("ChatRoom").document(ds.getId()).collection("Message");
                                System.out.println("**&*  " + inboxRef);
                                // Listen for the latest message of each chat room
                                mChatMessageEventListener = inboxRef
                                        .limit(1)
                                        .orderBy("created", Query.Direction.DESCENDING)
                                        .addSnapshotListener(new EventListener<QuerySnapshot>() {
                                            @Override
                                            public void onEvent(@Nullable QuerySnapshot queryDocumentSnapshots, @Nullable FirebaseFirestoreException e) {
                                                // On a listen error the room's existing row is left
                                                // as it was.
                                                if (e != null) {
                                                    Log.e("TAG", "onEvent: Listen failed.", e);
                                                    return;
                                                }

                                                if (queryDocumentSnapshots != null) {
                                                    // The room's newest message replaces its earlier row.
                                                    inboxArrayList.removeIf(m -> ds.getId().equals(m.getChat_id()));
                                                    // Matching relies on the message's stored chat_id
                                                    // equalling the room's document id. The new row is
                                                    // appended, so rows end up in the order their rooms
                                                    // last changed; for example, with rows B then A
                                                    // shown, a new message in B removes B's row and
                                                    // appends it, giving A then B.
                                                    for (QueryDocumentSnapshot doc : queryDocumentSnapshots) {
                                                        Message message = new Message();
                                                        // Fields are read by their stored names exactly,
                                                        // including the reciverId and reciverName spellings.
                                                        message.setRead(doc.getBoolean("isRead"));
                                                        message.setChat_id(doc.getString("chat_id"));
                                                        message.setContent(doc.getString("content"));
                                                        message.setCreated(doc.getDate("created"));
                                                        message.setId(doc.getString("id"));
                                                        message.setImage(doc.getString("image"));
                                                        message.setDownloadUrl(doc.getString("downloadUrl"));
                                                        message.setReciverId(doc.getString("reciverId"));
                                                        message.setReciverName(doc.getString("reciverName"));
                                                        message.setSenderID(doc.getString("senderID"));
                                                        message.setSenderName(doc.getString("senderName"));
                                                        inboxArrayList.add(message);
                                                    }
                                                    // The adapter holds this same list, so a redraw is
                                                    // all that is needed.
                                                    inboxAdapter.notifyDataSetChanged();


                                                }
                                            }
                                        });
                                // Stored so onDestroy or the next refresh can detach this room's
                                // listener.
                                mChatMessageEventListeners.add(mChatMessageEventListener);


                            }

                        }
                    }
                }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {

            }
        });
    }


    private void initChatroomRecyclerView() {
        // A fresh adapter is created on each resume, wrapping the same list object that getInbox
        // fills.
        inboxAdapter = new InboxAdapter(InboxActivity.this, inboxArrayList);
        my_inbox.setAdapter(inboxAdapter);
        my_inbox.setLayoutManager(new LinearLayoutManager(InboxActivity.this));
    }


    private void updateread() {
    }


    /**
     * Binds each latest-message row, choosing the name and text by whether the current user sent
     * the message, and handles taps on the row.
     */
    public class InboxAdapter extends RecyclerView.Adapter<InboxAdapter.ViewHolder> {
        private Context context;
        private List<Message> inboxList;

        public class ViewHolder extends RecyclerView.ViewHolder {
            public MyTextView profile_name, message, unread_message;
            LinearLayout inbox;


            public ViewHolder(View view) {
                super(view);
                profile_name = view.findViewById(R.id.profile_name);
                message = view.findViewById(R.id.message);
                unread_message = view.findViewById(R.id.unread_message);
                inbox = view.findViewById(R.id.inbox);
            }
        }


        /**
         * Keeps the given list by reference, so the activity's changes to it show after a notify
         * call.
         */
        public InboxAdapter(Context context, List<Message> inboxList) {
            this.context = context;
            this.inboxList = inboxList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.inbox_list, parent, false);

            return new ViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            final Message lastMessage = inboxList.get(position);
            // Reset first because a recycled holder may still show the badge from an earlier row;
            // only an incoming unread message turns it back on.
            holder.unread_message.setVisibility(View.GONE);

            System.out.println("*&Y^*&^*^&*  "+lastMessage);
            // A sent message shows the receiver's name with a "You : " prefix, and a received one
            // shows the sender's name. A non-empty downloadUrl marks an image message, whose text
            // becomes an image label. For example, when the sender equals the uid and downloadUrl
            // is non-empty, the row reads "You : Image".
            if (lastMessage.getSenderID().equalsIgnoreCase(firebaseUser.getUid())) {
                holder.profile_name.setText(lastMessage.getReciverName());
                if (lastMessage.getDownloadUrl() != null && lastMessage.getDownloadUrl().length() > 0) {
                    holder.message.setText("You : Image");
                } else {
                    holder.message.setText("You : " + lastMessage.getContent());
                }


            } else {
                holder.profile_name.setText(lastMessage.getSenderName());
                if (lastMessage.getDownloadUrl() != null && lastMessage.getDownloadUrl().length() > 0) {
                    holder.message.setText("Image   ");
                } else {
                    holder.message.setText(lastMessage.getContent());
                }

                // The unread badge is only considered for messages the current user received.
                if (!lastMessage.isRead()) {
                    holder.unread_message.setVisibility(View.VISIBLE);
                }else {
                    holder.unread_message.setVisibility(View.GONE);

                }


            }


            // Both branches open the chat with the other participant's id and name, picked by the
            // same sender test used for display.
            holder.inbox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (lastMessage.getSenderID().equalsIgnoreCase(firebaseUser.getUid())) {
                        Intent intent = new Intent(InboxActivity.this, ChatActivity.class);
                        intent.putExtra("receiver_id", lastMessage.getReciverId());
                        intent.putExtra("receiver_name", lastMessage.getReciverName());
                        intent.putExtra("chat_id", lastMessage.getChat_id());
                        intent.putExtra("isFromInbox", true);

                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(InboxActivity.this, ChatActivity.class);
                        intent.putExtra("receiver_id", lastMessage.getSenderID());
                        intent.putExtra("receiver_name", lastMessage.getSenderName());
                        intent.putExtra("chat_id", lastMessage.getChat_id());
                        intent.putExtra("isFromInbox", true);
                        startActivity(intent);
                        // Mark the received message as read
                        DocumentReference ref = firestore.collection("ChatRoom")
                                .document(lastMessage.getChat_id())
                                .collection("Message")
                                .document(lastMessage.getId());

                        // Only isRead is changed; a Firestore update leaves other fields untouched
                        // and fails if the document does not exist.
                        Map<String, Object> DataToupdate = new HashMap<>();
                        DataToupdate.put("isRead", true);
                        ref.update(DataToupdate).addOnCompleteListener(new OnCompleteListener<Void>() {
                            @Override
                            public void onComplete(@NonNull Task<Void> task) {


                            }
                        }).addOnFailureListener(new OnFailureListener() {
                            @Override
                            public void onFailure(@NonNull Exception e) {

                            }
                        });

                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // The count follows the shared list directly, so it changes as the listeners add and
            // remove rows.
            return inboxList.size();
        }

        @Override
        public long getItemId(int position) {
            // Row ids are simply positions, so a row's id changes when it is removed and
            // re-appended.
            return position;
        }
    }
}
