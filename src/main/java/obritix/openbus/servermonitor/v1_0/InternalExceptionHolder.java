package obritix.openbus.servermonitor.v1_0;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Exceção lançada quando ocorre erro na realização da solicitação.
 * </br>
 * Internal exception thrown when error occurs during the activity.
 */
public final class InternalExceptionHolder
  implements
    org.omg.CORBA.portable.Streamable
{
  /**
   * Null until set or read. _write hands it straight to the helper's write.
   */
  public InternalException value;

  public InternalExceptionHolder()
  {
  }

  public InternalExceptionHolder(InternalException initial)
  {
    value = initial;
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return InternalExceptionHelper.type();
  }

  public void _read(InputStream _in)
  {
    // Replaces value with a new exception decoded from the stream.
    value = InternalExceptionHelper.read(_in);
  }

  public void _write(OutputStream _out)
  {
    InternalExceptionHelper.write(_out, value);
  }
}
