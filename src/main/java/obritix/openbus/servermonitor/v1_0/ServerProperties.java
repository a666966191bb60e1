package obritix.openbus.servermonitor.v1_0;

/**
 * Propriedades do servidor/monitor.
 * </br>
 * Properties of the server of monitor.
 */
public final class ServerProperties implements org.omg.CORBA.portable.IDLEntity
{
  private static final long serialVersionUID = 1L;

  /**
   * All three fields stay empty strings.
   */
  public ServerProperties()
  {
  }

  /**
   * Diretório raiz de projetos.
   * </br>
   * Root directory of projects.
   */
  public String project_root_dir = "";

  /**
   * Diretório raiz de algoritmos.
   * </br>
   * Root directory of algorithms.
   */
  public String algorithm_root_dir = "";

  /**
   * Separador de arquivos.
   * </br>
   * Separator of files.
   */
  public String file_separator = "";

  /**
   * The arguments are stored as given, so a null here replaces the empty-string default.
   */
  public ServerProperties(String project_root_dir,
    String algorithm_root_dir,
    String file_separator)
  {
    this.project_root_dir = project_root_dir;
    this.algorithm_root_dir = algorithm_root_dir;
    this.file_separator = file_separator;
  }

}
