/*
 * Marshals SGAProperties as the SGA's own dictionary followed by its per-node dictionaries. Each
 * part is only length-prefixed and carries no tag, so read must consume the parts in the order
 * write emitted them.
 */
package sgaidl;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Propriedades de um SGA.
 * </br>
 * Properties of a SGA.
 */
public abstract class SGAPropertiesHelper
{
  public static String id()
  {
    return "IDL:sgaidl/SGAProperties:1.0";
  }

  public static SGAProperties read(final InputStream in)
  {
    Pair[] properties = DictionaryHelper.read(in);
    Pair[][] nodesProperties = NodePropertiesHelper.read(in);
    return new SGAProperties(properties, nodesProperties);
  }

  public static void write(final OutputStream out, final SGAProperties s)
  {
    DictionaryHelper.write(out, s.properties);
    NodePropertiesHelper.write(out, s.nodesProperties);
  }
}
