package com.fenravia.Model;

import java.util.Date;

/**
 * A chat message, stored as a document in ChatRoom/{chat_id}/Message. The stored field names are
 * the ones InboxActivity reads: isRead, chat_id, content, created, id, image, downloadUrl,
 * reciverId, reciverName, senderID and senderName (with the "reciver" spelling). A non-empty
 * downloadUrl marks a picture message.
 */
public class Message {

    /**
     * Boxed, as the document's getBoolean("isRead") gives it: null when the field is missing, and
     * a caller testing !isRead() then throws.
     */
    private Boolean read;
    private String chat_id,content,id,image,downloadUrl;
    private String reciverId,reciverName,senderID,senderName;
    private Date created;

    public Message() {
    }

    public Boolean isRead() {
        return read;
    }

    public void setRead(Boolean read) {
        this.read = read;
    }

    public String getChat_id() {
        return chat_id;
    }

    public void setChat_id(String chat_id) {
        this.chat_id = chat_id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getReciverId() {
        return reciverId;
    }

    public void setReciverId(String reciverId) {
        this.reciverId = reciverId;
    }

    public String getReciverName() {
        return reciverName;
    }

    public void setReciverName(String reciverName) {
        this.reciverName = reciverName;
    }

    public String getSenderID() {
        return senderID;
    }

    public void setSenderID(String senderID) {
        this.senderID = senderID;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public Date getCreated() {
        return created;
    }

    public void setCreated(Date created) {
        this.created = created;
    }
}
