package com.sun.j2ee.blueprints.signon.exceptions;

/**
 * Checked exception for a sign-on request the bean refuses, such as an empty user name or
 * password. It crosses the wire as a value and is rethrown by the stub as this type.
 */
public class SignOnAppException extends Exception
{
    public SignOnAppException(String message)
    {
        super(message);
    }
}
