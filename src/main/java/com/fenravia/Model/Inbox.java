/*
 * Plain holder for three strings, my_id, otheruser and chat_id, each read and written through a
 * matching getter and setter with no checks, so any of them may stay null.
 */
package com.fenravia.Model;

public class Inbox {
    public String getMy_id() {
        return my_id;
    }

    public void setMy_id(String my_id) {
        this.my_id = my_id;
    }

    public String getOtheruser() {
        return otheruser;
    }

    public void setOtheruser(String otheruser) {
        this.otheruser = otheruser;
    }

    String my_id,otheruser,chat_id;

    public String getChat_id() {
        return chat_id;
    }

    public void setChat_id(String chat_id) {
        this.chat_id = chat_id;
    }
}
