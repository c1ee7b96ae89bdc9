package com.fenravia.Model;

/**
 * What the sign-up steps collect before the account exists. FirstFragment (or a social sign-in)
 * fills the account fields, SecondFragment adds role and others_role, and ThirdFragment sends them
 * with the signup call. SessionManager keeps it between the steps.
 */
public class SignUpDetails {

    /**
     * logintype is "1" for email, "2" for Apple and "3" for Google. password is "" for the social
     * sign-ins, where ref_id holds the provider's account id.
     */
    String email,name,password,logintype,ref_id,chat_user_id;
    /**
     * role is the role chosen in SecondFragment ("3" for another role); others_role is the role id
     * picked in SelectOthersOption.
     */
    String role,others_role;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getLogintype() {
        return logintype;
    }

    public void setLogintype(String logintype) {
        this.logintype = logintype;
    }

    public String getRef_id() {
        return ref_id;
    }

    public void setRef_id(String ref_id) {
        this.ref_id = ref_id;
    }

    public String getChat_user_id() {
        return chat_user_id;
    }

    public void setChat_user_id(String chat_user_id) {
        this.chat_user_id = chat_user_id;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getOthers_role() {
        return others_role;
    }

    public void setOthers_role(String others_role) {
        this.others_role = others_role;
    }
}
