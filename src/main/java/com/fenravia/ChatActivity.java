/*
 * Runs a one-to-one chat on Cloud Firestore. INIT reads both users' chat uids, sets up the list,
 * then either listens to the room id it was given or calls findChatRoom, which finds or creates
 * the room and only then starts the listener. listenMessages rebuilds messageArrayList on each
 * snapshot and marks incoming unread messages as read, and ChatAdapter draws each message as an
 * outgoing or incoming bubble by comparing its sender with my_chat_id. sendMessage writes a new
 * message document, which the same listener then shows. onResume switches between the send bar and
 * the payment link, and onDestroy removes the listener.
 */
package com.fenravia;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fenravia.Model.Message;
import com.fenravia.Model.User;
import com.fenravia.Purchase.PaymentActivity;
import com.fenravia.Utils.SessionManager;
import com.fenravia.customfonts.MyEditText;
import com.fenravia.customfonts.MyTextView;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One-to-one chat with the user whose chat uid arrives as receiver_id. The room is the ChatRoom
 * document whose "users" array holds both uids (found, or created on first open); its Message
 * sub-collection is listened to live, ordered by "created". Messages are stored as Maps with the
 * field names InboxActivity reads. Without a live subscription the send bar is replaced by
 * pay_to_chat.
 */
public class ChatActivity extends AppCompatActivity {
    RecyclerView chat_list;
    ImageView image_close, chatSendButton;
    MyEditText edt_msg;
    MyTextView receiver;
    TextView pay_to_chat;
    RelativeLayout ll_text;
    /**
     * chat_id stays null until the room is known, either from the extra or from findChatRoom;
     * sendMessage does nothing while it is null.
     */
    String receiver_id, receiver_name, chat_id, my_chat_id;
    boolean isFromInbox;
    SessionManager sm;
    FirebaseFirestore firestore;
    /**
     * Set only by listenMessages; removing it in onDestroy stops further snapshot callbacks.
     */
    ListenerRegistration mMessageListener;
    /**
     * Shared with the adapter by reference, so listenMessages changes it in place and then
     * notifies the adapter.
     */
    ArrayList<Message> messageArrayList;
    ChatAdapter chatAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        INIT();
    }

    private void INIT() {
        sm = new SessionManager(ChatActivity.this);
        firestore = FirebaseFirestore.getInstance();
        // The session user's chat uid is the Firebase uid InboxActivity queries with.
        my_chat_id = sm.getUser().getChat_user_id();
        receiver_id = getIntent().getStringExtra("receiver_id");
        receiver_name = getIntent().getStringExtra("receiver_name");
        isFromInbox = getIntent().getBooleanExtra("isFromInbox", false);
        chat_id = getIntent().getStringExtra("chat_id");

        chat_list = findViewById(R.id.chat_list);
        image_close = findViewById(R.id.image_close);
        chatSendButton = findViewById(R.id.chatSendButton);
        edt_msg = findViewById(R.id.edt_msg);
        receiver = findViewById(R.id.receiver);
        pay_to_chat = findViewById(R.id.pay_to_chat);
        ll_text = findViewById(R.id.ll_text);

        receiver.setText(receiver_name);

        messageArrayList = new ArrayList<>();
        chatAdapter = new ChatAdapter(messageArrayList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(ChatActivity.this);
        // Stacking from the end keeps a short conversation against the bottom, next to the input
        // bar.
        layoutManager.setStackFromEnd(true);
        chat_list.setLayoutManager(layoutManager);
        chat_list.setAdapter(chatAdapter);

        image_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        chatSendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendMessage();
            }
        });

        pay_to_chat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ChatActivity.this, PaymentActivity.class);
                intent.putExtra("receiver_id", receiver_id);
                intent.putExtra("receiver_name", receiver_name);
                startActivity(intent);
            }
        });

        // The inbox passes the room's id; from a listing the room is looked up by its users.
        if (isFromInbox && chat_id != null && chat_id.length() > 0) {
            listenMessages();
        } else {
            findChatRoom();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume against the session user, whose subscription is read at login.
        if (hasLiveSubscription()) {
            ll_text.setVisibility(View.VISIBLE);
            pay_to_chat.setVisibility(View.GONE);
        } else {
            ll_text.setVisibility(View.GONE);
            pay_to_chat.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mMessageListener != null) {
            mMessageListener.remove();
        }
    }

    /**
     * Live means is_subscription "1" and an expiry (yyyy-MM-dd HH:mm:ss) not yet passed. An
     * expiry that is missing or cannot be read leaves is_subscription to decide.
     */
    private boolean hasLiveSubscription() {
        User user = sm.getUser();
        if (!"1".equalsIgnoreCase(user.getIs_subscription())) {
            return false;
        }
        if (user.getSubscription_expiry_date() != null) {
            try {
                // SimpleDateFormat parses in the device's default time zone, so the expiry text is
                // read as local time and compared with the device clock.
                Date expiry = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(user.getSubscription_expiry_date());
                return expiry.after(new Date());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return true;
    }

    /**
     * Looks among this user's rooms for the one that also holds receiver_id, and creates it when
     * there is none.
     */
    private void findChatRoom() {
        // whereArrayContains takes one value, so this fetches every room holding my_chat_id and
        // the loop below checks each one for receiver_id.
        firestore.collection("ChatRoom")
                .whereArrayContains("users", my_chat_id)
                .get()
                .addOnSuccessListener(new OnSuccessListener<QuerySnapshot>() {
                    @Override
                    public void onSuccess(QuerySnapshot queryDocumentSnapshots) {
                        for (QueryDocumentSnapshot ds : queryDocumentSnapshots) {
                            Object users = ds.get("users");
                            // Only the first matching room is used, and a users field that is not
                            // a list is skipped.
                            if (users instanceof List && ((List<?>) users).contains(receiver_id)) {
                                chat_id = ds.getId();
                                break;
                            }
                        }
                        // When none matched, document() generates the new id on the device, so
                        // chat_id is usable at once, before the room's write reaches the server.
                        if (chat_id == null) {
                            DocumentReference room = firestore.collection("ChatRoom").document();
                            Map<String, Object> roomData = new HashMap<>();
                            roomData.put("users", Arrays.asList(my_chat_id, receiver_id));
                            room.set(roomData);
                            chat_id = room.getId();
                        }
                        // onDestroy removes the listener, so a screen closed before this answer starts none.
                        if (!isDestroyed()) {
                            listenMessages();
                        }
                    }
                });
    }

    /**
     * Rebuilds the list from each snapshot of the room's messages, oldest first, and marks the
     * unread ones addressed to this user as read.
     */
    private void listenMessages() {
        // A snapshot listener fires once with the current messages and again after each change,
        // including this device's own writes, so sent messages appear through it.
        mMessageListener = firestore.collection("ChatRoom").document(chat_id).collection("Message")
                .orderBy("created", Query.Direction.ASCENDING)
                .addSnapshotListener(new EventListener<QuerySnapshot>() {
                    @Override
                    public void onEvent(@Nullable QuerySnapshot queryDocumentSnapshots, @Nullable FirebaseFirestoreException e) {
                        if (e != null) {
                            Log.e("TAG", "onEvent: Listen failed.", e);
                            return;
                        }
                        if (queryDocumentSnapshots == null) {
                            return;
                        }
                        // Cleared and rebuilt in full each time, as every snapshot holds all
                        // messages of the room, not only the changed ones.
                        messageArrayList.clear();
                        for (QueryDocumentSnapshot doc : queryDocumentSnapshots) {
                            Message message = new Message();
                            // getBoolean returns null when isRead is absent, and the check below
                            // treats that null like false.
                            message.setRead(doc.getBoolean("isRead"));
                            message.setChat_id(doc.getString("chat_id"));
                            message.setContent(doc.getString("content"));
                            message.setCreated(doc.getDate("created"));
                            message.setId(doc.getId());
                            message.setImage(doc.getString("image"));
                            message.setDownloadUrl(doc.getString("downloadUrl"));
                            message.setReciverId(doc.getString("reciverId"));
                            message.setReciverName(doc.getString("reciverName"));
                            message.setSenderID(doc.getString("senderID"));
                            message.setSenderName(doc.getString("senderName"));
                            messageArrayList.add(message);

                            // After the update, the next snapshot reads the message as read, so it
                            // is not updated again.
                            if (my_chat_id.equalsIgnoreCase(message.getReciverId()) && !Boolean.TRUE.equals(message.isRead())) {
                                Map<String, Object> DataToupdate = new HashMap<>();
                                DataToupdate.put("isRead", true);
                                firestore.collection("ChatRoom").document(chat_id)
                                        .collection("Message").document(doc.getId())
                                        .update(DataToupdate);
                            }
                        }
                        // Scrolls to the last index, e.g. five messages scroll to position 4.
                        chatAdapter.notifyDataSetChanged();
                        if (messageArrayList.size() > 0) {
                            chat_list.scrollToPosition(messageArrayList.size() - 1);
                        }
                    }
                });
    }

    /**
     * Stores edt_msg's text as a new Message of the room. Its "id" field is the document's id,
     * which InboxActivity uses to mark it read.
     */
    private void sendMessage() {
        String text = edt_msg.getText().toString().trim();
        // The room id is known once findChatRoom has answered.
        if (text.length() == 0 || chat_id == null) {
            return;
        }
        // The message document's id is fixed on the device before the write, so it can be stored
        // inside the message itself.
        DocumentReference ref = firestore.collection("ChatRoom").document(chat_id).collection("Message").document();
        Map<String, Object> message = new HashMap<>();
        message.put("id", ref.getId());
        message.put("chat_id", chat_id);
        message.put("content", text);
        // created is the device's current time; listenMessages orders the room by this field.
        message.put("created", new Date());
        message.put("image", "");
        message.put("downloadUrl", "");
        message.put("isRead", false);
        message.put("reciverId", receiver_id);
        message.put("reciverName", receiver_name);
        message.put("senderID", my_chat_id);
        message.put("senderName", sm.getUser().getName());
        ref.set(message);
        // The input is cleared right away, without waiting for the write to finish.
        edt_msg.setText("");
    }

    public class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.ViewHolder> {
        private ArrayList<Message> messageList;

        public ChatAdapter(ArrayList<Message> messageList) {
            this.messageList = messageList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View listItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_desgin, parent, false);
            return new ViewHolder(listItem);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final Message message = messageList.get(position);
            // Formats are built on each bind; dayFormat is used both to show and to compare days,
            // and timeFormat gives a 12-hour time with an AM/PM marker.
            SimpleDateFormat dayFormat = new SimpleDateFormat("dd MMM yyyy");
            SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm aa");

            // The day shows above the first message of each day.
            holder.received_date.setVisibility(View.GONE);
            if (message.getCreated() != null) {
                String day = dayFormat.format(message.getCreated());
                // A message at 00:10 after one at 23:50 the day before shows a header, while two
                // on the same day show it only above the first; a previous message with no created
                // date also lets the header show.
                Date previous = position > 0 ? messageList.get(position - 1).getCreated() : null;
                if (previous == null || !day.equals(dayFormat.format(previous))) {
                    holder.received_date.setText(day);
                    holder.received_date.setVisibility(View.VISIBLE);
                }
            }
            String time = message.getCreated() != null ? timeFormat.format(message.getCreated()) : "";
            // A non-empty downloadUrl makes the message an image and hides its content;
            // sendMessage stores an empty one, so its messages are text.
            boolean isImage = message.getDownloadUrl() != null && message.getDownloadUrl().length() > 0;

            // The side is chosen by sender, ignoring case; a message with no senderID is drawn on
            // the incoming side.
            if (my_chat_id.equalsIgnoreCase(message.getSenderID())) {
                holder.outgoing_layout_bubble.setVisibility(View.VISIBLE);
                holder.incoming_layout_bubble.setVisibility(View.GONE);
                holder.sent_timing.setText(time);
                bindContent(message, isImage, holder.sent_msg, holder.sentImage);
            } else {
                holder.incoming_layout_bubble.setVisibility(View.VISIBLE);
                holder.outgoing_layout_bubble.setVisibility(View.GONE);
                holder.received_timing.setText(time);
                bindContent(message, isImage, holder.received_msg, holder.received_image);
            }
        }

        /**
         * Shows exactly one of the chosen bubble's text and image views, setting both each time
         * because rows are recycled.
         */
        private void bindContent(Message message, boolean isImage, MyTextView text, ImageView image) {
            if (isImage) {
                text.setVisibility(View.GONE);
                image.setVisibility(View.VISIBLE);
                Glide.with(ChatActivity.this).load(message.getDownloadUrl()).placeholder(R.drawable.icon_placeholder).into(image);
            } else {
                image.setVisibility(View.GONE);
                text.setVisibility(View.VISIBLE);
                text.setText(message.getContent());
            }
        }

        @Override
        public int getItemCount() {
            return messageList.size();
        }

        /**
         * Holds both bubbles of a row, since each row is drawn as either incoming or outgoing and
         * the other one is hidden.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            MyTextView received_date, received_msg, sent_msg;
            TextView received_timing, sent_timing;
            ImageView received_image, sentImage;
            FrameLayout incoming_layout_bubble, outgoing_layout_bubble;

            public ViewHolder(View itemView) {
                super(itemView);
                this.received_date = itemView.findViewById(R.id.received_date);
                this.received_msg = itemView.findViewById(R.id.received_msg);
                this.sent_msg = itemView.findViewById(R.id.sent_msg);
                this.received_timing = itemView.findViewById(R.id.received_timing);
                this.sent_timing = itemView.findViewById(R.id.sent_timing);
                this.received_image = itemView.findViewById(R.id.received_image);
                this.sentImage = itemView.findViewById(R.id.sentImage);
                this.incoming_layout_bubble = itemView.findViewById(R.id.incoming_layout_bubble);
                this.outgoing_layout_bubble = itemView.findViewById(R.id.outgoing_layout_bubble);
            }
        }
    }
}
