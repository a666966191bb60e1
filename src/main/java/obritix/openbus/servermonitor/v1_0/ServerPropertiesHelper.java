/*
 * Marshals ServerProperties as three CORBA strings: project root, algorithm root, then file
 * separator. The stream carries no field names, so read and write must keep this same order. If
 * one side swapped two fields, their values would be exchanged without any error.
 */
package obritix.openbus.servermonitor.v1_0;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Propriedades do servidor/monitor.
 * </br>
 * Properties of the server of monitor.
 */
public abstract class ServerPropertiesHelper
{
  public static ServerProperties read(final InputStream in)
  {
    String project_root_dir = in.read_string();
    String algorithm_root_dir = in.read_string();
    String file_separator = in.read_string();
    return new ServerProperties(project_root_dir, algorithm_root_dir,
      file_separator);
  }

  public static void write(final OutputStream out, final ServerProperties s)
  {
    out.write_string(s.project_root_dir);
    out.write_string(s.algorithm_root_dir);
    out.write_string(s.file_separator);
  }
}
