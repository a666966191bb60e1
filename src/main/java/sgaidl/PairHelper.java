package sgaidl;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Par de chave e valor.
 * </br>
 * Pair of a key and a value.
 */
public abstract class PairHelper
{
  public static String id()
  {
    return "IDL:sgaidl/Pair:1.0";
  }

  /**
   * The key always comes before the value on the wire, so read and write must keep this order.
   */
  public static Pair read(final InputStream in)
  {
    String key = in.read_string();
    String value = in.read_string();
    return new Pair(key, value);
  }

  public static void write(final OutputStream out, final Pair s)
  {
    out.write_string(s.key);
    out.write_string(s.value);
  }
}
