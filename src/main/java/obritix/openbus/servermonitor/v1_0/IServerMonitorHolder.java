/*
 * Carries one IServerMonitor reference as an out or inout parameter. Each Streamable method hands
 * off to IServerMonitorHelper, so _read replaces value with the narrowed reference from the
 * stream.
 */
package obritix.openbus.servermonitor.v1_0;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Interface para Monitoramento de Servidor.
 * </br>
 * General interface for monitoring the servers.
 */
public final class IServerMonitorHolder implements Streamable
{
  /**
   * Null until set through the constructor or _read.
   */
  public IServerMonitor value;

  public IServerMonitorHolder()
  {
  }

  public IServerMonitorHolder(IServerMonitor initial)
  {
    value = initial;
  }

  @Override
  public TypeCode _type()
  {
    return IServerMonitorHelper.type();
  }

  @Override
  public void _read(InputStream in)
  {
    value = IServerMonitorHelper.read(in);
  }

  @Override
  public void _write(OutputStream out)
  {
    IServerMonitorHelper.write(out, value);
  }
}
