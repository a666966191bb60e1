package obritix.openbus.servermonitor.v1_0;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Exceção lançada quando uma chamada não tem a credencial devida.
 * </br>
 * Exception thrown if the caller does not have the right credentials to
 * perform an operation.
 */
public final class AuthorizationExceptionHolder
  implements
    org.omg.CORBA.portable.Streamable
{
  /**
   * Null until set or read. _write hands it straight to the helper's write.
   */
  public AuthorizationException value;

  public AuthorizationExceptionHolder()
  {
  }

  public AuthorizationExceptionHolder(AuthorizationException initial)
  {
    value = initial;
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return AuthorizationExceptionHelper.type();
  }

  /**
   * Replaces value with a new exception decoded from the stream.
   */
  public void _read(InputStream in)
  {
    value = AuthorizationExceptionHelper.read(in);
  }

  public void _write(OutputStream out)
  {
    AuthorizationExceptionHelper.write(out, value);
  }
}
