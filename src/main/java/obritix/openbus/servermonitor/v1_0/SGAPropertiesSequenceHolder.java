/*
 * Holds an SGAProperties array so an SGAPropertiesSequence can travel as an out or inout
 * parameter. Its TypeCode, reading and writing all delegate to SGAPropertiesSequenceHelper.
 */
package obritix.openbus.servermonitor.v1_0;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

import sgaidl.SGAProperties;

/**
 * Sequência de propriedades de SGA.
 * </br>
 * Sequence of properties of a SGA.
 */
public final class SGAPropertiesSequenceHolder
  implements
    org.omg.CORBA.portable.Streamable
{
  /**
   * Null until assigned through the constructor or filled by _read.
   */
  public SGAProperties value[];

  public SGAPropertiesSequenceHolder()
  {
  }

  public SGAPropertiesSequenceHolder(final SGAProperties[] initial)
  {
    value = initial;
  }

  @Override
  public TypeCode _type()
  {
    return SGAPropertiesSequenceHelper.type();
  }

  @Override
  public void _read(final InputStream in)
  {
    value = SGAPropertiesSequenceHelper.read(in);
  }

  @Override
  public void _write(final OutputStream out)
  {
    SGAPropertiesSequenceHelper.write(out, value);
  }

}
