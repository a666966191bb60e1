package obritix.openbus.servermonitor.v1_0;

/**
 * Exceção lançada quando uma chamada não tem a credencial devida.
 * </br>
 * Exception thrown if the caller does not have the right credentials to
 * perform an operation.
 */
public final class AuthorizationException extends org.omg.CORBA.UserException
{
  private static final long serialVersionUID = 1L;

  /**
   * Sets the repository id as the Throwable message and leaves message empty.
   */
  public AuthorizationException()
  {
    super(AuthorizationExceptionHelper.id());
  }

  /**
   * Mensagem da exceção.
   * </br>
   * Exception message.
   */
  public String message = "";

  /**
   * The helper's read uses this, passing the id it read from the stream as _reason.
   */
  public AuthorizationException(String _reason, String message)
  {
    super(_reason);
    this.message = message;
  }

  public AuthorizationException(String message)
  {
    super(AuthorizationExceptionHelper.id());
    this.message = message;
  }

}
