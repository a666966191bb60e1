/*
 * Converts AuthorizationException to and from CORBA streams and Any values and supplies its
 * TypeCode. On the wire it is the repository id string followed by the message string, and write
 * and read must keep that order.
 */
package obritix.openbus.servermonitor.v1_0;

import java.io.IOException;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Exceção lançada quando uma chamada não tem a credencial devida.
 * </br>
 * Exception thrown if the caller does not have the right credentials to
 * perform an operation.
 */
public abstract class AuthorizationExceptionHelper
{
  /**
   * Stays null until type() first runs; volatile so the double-checked locking there publishes the
   * finished TypeCode to other threads.
   */
  private volatile static org.omg.CORBA.TypeCode _type;

  public static void insert(org.omg.CORBA.Any any, AuthorizationException s)
  {
    any.type(type());
    write(any.create_output_stream(), s);
  }

  public static AuthorizationException extract(org.omg.CORBA.Any any)
  {
    final InputStream in = any.create_input_stream();
    try {
      return read(in);
    }
    finally {
      try {
        in.close();
      }
      catch (IOException closeEx) {
        // This is thrown from finally, so a close failure replaces whatever read returned or
        // threw.
        throw new RuntimeException("Unexpected exception " + closeEx.toString());
      }
    }
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null) {
      synchronized (AuthorizationExceptionHelper.class) {
        if (_type == null) {
          // The TypeCode describes an exception with one member, message, an unbounded string
          // because its bound is 0.
          _type =
            org.omg.CORBA.ORB.init()
              .create_exception_tc(
                AuthorizationExceptionHelper.id(),
                "AuthorizationException",
                new org.omg.CORBA.StructMember[] {
                  new org.omg.CORBA.StructMember("message", org.omg.CORBA.ORB
                    .init().create_string_tc(0), null) });
        }
      }
    }
    return _type;
  }

  public static String id()
  {
    return "IDL:obritix/openbus/servermonitor/v1_0/AuthorizationException:1.0";
  }

  public static AuthorizationException read(InputStream in)
  {
    String id = in.read_string();
    // If the first string is not this repository id, MARSHAL is thrown before the message is read.
    if (!id.equals(id())) {
      throw new org.omg.CORBA.MARSHAL("wrong id: " + id);
    }

    String message = in.read_string();
    // The id read from the stream becomes the exception's reason string.
    return new AuthorizationException(id, message);
  }

  public static void write(OutputStream out, AuthorizationException s)
  {
    out.write_string(id());
    out.write_string(s.message);
  }
}
