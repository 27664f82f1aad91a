package com.sun.j2ee.blueprints.signon.model;

/**
 * The details of one sign-on account, passed by value: the user name and the password.
 */
public class SignOnModel implements java.io.Serializable
{
    private String userName;
    private String password;

    public SignOnModel(String userName, String password)
    {
        this.userName = userName;
        this.password = password;
    }

    public String getUserName()
    {
        return userName;
    }

    public String getPassword()
    {
        return password;
    }
}
