/*
 * Marshals InternalException to and from CORBA streams and Any values and supplies its TypeCode.
 * The encoding is the repository id string, then the message string; write produces them and read
 * checks them in that same order.
 */
package obritix.openbus.servermonitor.v1_0;

import java.io.IOException;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Exceção lançada quando ocorre erro na realização da solicitação.
 * </br>
 * Internal exception thrown when error occurs during the activity.
 */
public abstract class InternalExceptionHelper
{
  /**
   * Set lazily by type() with double-checked locking; volatile makes the built value visible to
   * other threads.
   */
  private volatile static org.omg.CORBA.TypeCode _type;

  public static void insert(org.omg.CORBA.Any any, InternalException s)
  {
    any.type(type());
    write(any.create_output_stream(), s);
  }

  public static InternalException extract(org.omg.CORBA.Any any)
  {
    final InputStream in = any.create_input_stream();
    try {
      return read(in);
    }
    finally {
      try {
        // The Any's stream is closed even when read throws. An IOException on close becomes a
        // RuntimeException.
        in.close();
      }
      catch (IOException closeEx) {
        throw new RuntimeException("Unexpected exception " + closeEx.toString());
      }
    }
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null) {
      synchronized (InternalExceptionHelper.class) {
        if (_type == null) {
          // One member, message, which is an unbounded string because its bound is 0.
          _type =
            org.omg.CORBA.ORB.init()
              .create_exception_tc(
                InternalExceptionHelper.id(),
                "InternalException",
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
    return "IDL:obritix/openbus/servermonitor/v1_0/InternalException:1.0";
  }

  public static InternalException read(InputStream in)
  {
    String id = in.read_string();
    if (!id.equals(id())) {
      // A different id, such as another exception's repository id, stops decoding with MARSHAL.
      throw new org.omg.CORBA.MARSHAL("wrong id: " + id);
    }

    String message = in.read_string();
    return new InternalException(id, message);
  }

  public static void write(OutputStream out, InternalException s)
  {
    out.write_string(id());
    out.write_string(s.message);
  }
}
