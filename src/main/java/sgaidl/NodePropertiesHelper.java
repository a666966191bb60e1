/*
 * Marshals NodeProperties, a sequence of dictionaries, as a count followed by one dictionary per
 * node in the DictionaryHelper encoding. The result is a jagged Pair[][] whose rows may differ in
 * length.
 */
package sgaidl;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Propriedades dos nós: um dicionário por nó.
 * </br>
 * Properties of the nodes: one dictionary per node.
 */
public abstract class NodePropertiesHelper
{
  public static String id()
  {
    return "IDL:sgaidl/NodeProperties:1.0";
  }

  public static Pair[][] read(final InputStream _in)
  {
    int _l0 = _in.read_long();
    // Same negative-length guard as for a single dictionary.
    if (_l0 < 0) {
      throw new MARSHAL("Invalid sequence length: " + _l0);
    }
    Pair _result[][] = new Pair[_l0][];
    for (int i = 0; i < _l0; i++) {
      _result[i] = DictionaryHelper.read(_in);
    }
    return _result;
  }

  public static void write(final OutputStream _out, final Pair _s[][])
  {
    _out.write_long(_s.length);
    for (int i = 0; i < _s.length; i++) {
      DictionaryHelper.write(_out, _s[i]);
    }
  }
}
