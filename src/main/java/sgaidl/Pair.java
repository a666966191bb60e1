package sgaidl;

/**
 * Par de chave e valor.
 * </br>
 * Pair of a key and a value.
 */
public final class Pair implements org.omg.CORBA.portable.IDLEntity
{
  private static final long serialVersionUID = 1L;

  /**
   * Chave.
   * </br>
   * Key.
   */
  public String key = "";

  /**
   * Valor.
   * </br>
   * Value.
   */
  public String value = "";

  /**
   * Null arguments are stored as given and replace the empty defaults.
   */
  public Pair(String key, String value)
  {
    this.key = key;
    this.value = value;
  }

}
