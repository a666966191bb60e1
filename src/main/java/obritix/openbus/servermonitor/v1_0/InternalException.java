package obritix.openbus.servermonitor.v1_0;

/**
 * Exceção lançada quando ocorre erro na realização da solicitação.
 * </br>
 * Internal exception thrown when error occurs during the activity.
 */
public final class InternalException extends org.omg.CORBA.UserException
{
  private static final long serialVersionUID = 1L;

  /**
   * Sets the repository id as the Throwable message and leaves message empty.
   */
  public InternalException()
  {
    super(InternalExceptionHelper.id());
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
  public InternalException(String _reason, String message)
  {
    super(_reason);
    this.message = message;
  }

  public InternalException(String message)
  {
    super(InternalExceptionHelper.id());
    this.message = message;
  }

}
