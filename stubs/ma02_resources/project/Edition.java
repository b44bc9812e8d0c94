// Stand-in for the ma02_resources library: an edition whose every project has one task a theme.
package ma02_resources.project;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public record Edition(String name, List<Project> projects, String... themes) {
    public Edition(String name, String... themes) {
        this(name, new ArrayList<>(), themes);
    }

    public void addProject(String name, String progCode, String[] members) {
        Map<String, List<Submission>> tasks = new LinkedHashMap<>();
        for (String theme : themes) {
            tasks.put(theme, new ArrayList<>());
        }
        projects.add(new Project(name, progCode, members, tasks));
    }
}
