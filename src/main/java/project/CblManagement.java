/*
 * Keeps an ordered list of editions plus an optional active one, and looks them up by zero-based
 * position. The index-taking methods go through the edition helper, which throws
 * InvalidIndexException for an out-of-range position; returnEdition is the exception and answers
 * null instead. Submissions are accepted only into the active edition. They are appended to the
 * list held in a project's task map, so the counting and reporting methods see them at once. A
 * task counts as submitted when its submission list is non-empty.
 */
package project;

import exceptions.EditionAlreadyInListException;
import exceptions.InvalidIndexException;
import exceptions.InvalidProjectNameException;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

import ma02_resources.project.Edition;
import ma02_resources.project.Project;
import ma02_resources.project.Submission;

/**
 * Manages a course's editions, the active one, their projects and the work handed in.
 */
public class CblManagement implements CblManagementInterface {
    /**
     * Insertion order gives each edition its index, and removing one shifts every later index down
     * by one.
     */
    private final List<Edition> editions = new ArrayList<>();
    /**
     * Null until setActiveEdition is called, and reset to null when the active edition is removed.
     */
    private Edition active;

    /**
     * Single bounds check behind the index-taking methods that throw; with two editions, 0 and 1
     * pass, while -1 and 2 throw.
     */
    private Edition edition(int index) throws InvalidIndexException {
        if (index < 0 || index >= editions.size()) {
            throw new InvalidIndexException("No edition " + index);
        }
        return editions.get(index);
    }

    public void addEdition(Edition edition) throws EditionAlreadyInListException {
        // Uses equals, so adding the same instance a second time is rejected.
        if (editions.contains(edition)) {
            throw new EditionAlreadyInListException(edition.name());
        }
        editions.add(edition);
    }

    public void removeEdition(int edition) throws InvalidIndexException {
        // Compares by identity and clears the active field before removal; otherwise the field
        // would keep pointing at an edition that is no longer in the list.
        if (edition(edition) == active) {
            active = null;
        }
        // Passing an int removes by position, not by object.
        editions.remove(edition);
    }

    /**
     * Unlike the other index methods, this answers null for an out-of-range position instead of
     * throwing.
     */
    public Edition returnEdition(int edition) {
        return edition < 0 || edition >= editions.size() ? null : editions.get(edition);
    }

    public void addProjectToEdition(int index, String projectName, String progCode, String[] members) throws InvalidIndexException {
        edition(index).addProject(projectName, progCode, members);
    }

    public void setActiveEdition(int index) throws InvalidIndexException {
        active = edition(index);
    }

    private Project[] missing(Edition edition) {
        // Keeps a project if any of its tasks holds an empty submission list, because List
        // equality compares elements. A project with two themes and one submission still
        // qualifies.
        return edition.projects().stream().filter(p -> p.tasks().containsValue(List.of())).toArray(Project[]::new);
    }

    public Edition[] returnEditionsWithProjectsMissingSubmissionsInTasks() {
        return editions.stream().filter(e -> missing(e).length > 0).toArray(Edition[]::new);
    }

    public Project[] returnProjectsWithMissingSubmissions(int index) throws InvalidIndexException {
        return missing(edition(index));
    }

    public int returnNumberOfProjects(int index) throws InvalidIndexException {
        return edition(index).projects().size();
    }

    public int returnNumberOfEditions() {
        return editions.size();
    }

    private String progress(String name, List<Project> projects) {
        List<List<Submission>> tasks = projects.stream().flatMap(p -> p.tasks().values().stream()).toList();
        // Counts every task across the given projects. For one project with themes design and code
        // and a submission only under design, this yields "Shop: 1 of 2 tasks submitted".
        return name + ": " + tasks.stream().filter(t -> !t.isEmpty()).count() + " of " + tasks.size() + " tasks submitted";
    }

    public String returnProjectProgress(int index, String programmingCode) throws InvalidIndexException {
        // Matches by programming code only and takes the first hit; an unknown code gives null.
        return edition(index).projects().stream().filter(p -> p.progCode().equals(programmingCode))
                .map(p -> progress(p.name(), List.of(p))).findFirst().orElse(null);
    }

    public String returnEditionProgress(int index) throws InvalidIndexException {
        return progress(edition(index).name(), edition(index).projects());
    }

    public void addProjectSubmissionToActiveEdition(Submission submission, String programmingCode, String name, String theme) throws InvalidProjectNameException, InvalidIndexException {
        if (active == null) {
            throw new InvalidIndexException("No active edition");
        }
        // Name and code must both match the same project, so a known name paired with another
        // project's code fails.
        Project project = active.projects().stream()
                .filter(p -> p.name().equals(name) && p.progCode().equals(programmingCode))
                .findFirst().orElseThrow(() -> new InvalidProjectNameException(name));
        // The theme must be one of the project's task keys. An unknown theme maps to null and is
        // reported as an invalid index.
        List<Submission> task = project.tasks().get(theme);
        if (task == null) {
            throw new InvalidIndexException("No task " + theme);
        }
        task.add(submission);
    }

    public String listEditionInformation() {
        // Each edition becomes one line, marked when it is the active one.
        return editions.stream().map(e -> e.name() + (e == active ? " (active)" : "") + ", projects: " + e.projects().size() + "\n")
                .collect(Collectors.joining());
    }

    private String listByEdition(Function<Project, String> line) {
        // Writes the edition name, then one line per project indented by two spaces. An edition
        // with no projects contributes only its name line.
        return editions.stream().map(e -> e.name() + "\n" + e.projects().stream().map(p -> "  " + line.apply(p) + "\n")
                .collect(Collectors.joining())).collect(Collectors.joining());
    }

    public String listProjectInformationByEdition() {
        return listByEdition(p -> p.name() + " [" + p.progCode() + "] " + String.join(", ", p.members()));
    }

    public String listProjectStatusByEdition() {
        return listByEdition(p -> progress(p.name(), List.of(p)));
    }
}
