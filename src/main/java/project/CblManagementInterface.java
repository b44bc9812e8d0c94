package project;

import exceptions.EditionAlreadyInListException;
import exceptions.InvalidIndexException;
import exceptions.InvalidProjectNameException;

import java.io.IOException;
import java.text.ParseException;

import ma02_resources.project.Edition;
import ma02_resources.project.Project;
import ma02_resources.project.Submission;

/**
 * The {@code CblManagementInterface} defines the different
 * methods needed in order to manage the editions and projects that users
 * are going to submit.
 *
 */
public interface CblManagementInterface {

    /**
     * Adds an edition to the editions list
     * @param edition Edition
     * @throws EditionAlreadyInListException the edition already exists in the list
     */
    public void addEdition(Edition edition) throws EditionAlreadyInListException;

    /**
     * Removes an edition from the list of editions
     * @param edition index of the edition
     * @throws InvalidIndexException the index is not valid
     *
     */
    public void removeEdition(int edition) throws InvalidIndexException;

    /**
     * Returns an edition given its index
     * @param edition index of the edition
     * @return Edition
     */
    public Edition returnEdition(int edition);

    /**
     * Adds a project to the edition given by its index
     * @param index Edition
     * @param projectName String
     * @param progCode String
     * @param members String[]
     * @throws InvalidIndexException Invalid index given
     * @throws IOException I/O error
     * @throws ParseException Parsing error
     *
     */
    public void addProjectToEdition(int index, String projectName, String progCode, String[] members) throws InvalidIndexException, IOException, ParseException;

    /**
     * Sets an active edition
     * @param index Edition
     * @throws InvalidIndexException Invalid index
     */
    public void setActiveEdition(int index) throws InvalidIndexException;

    /**
     * Returns the editions where any of the projects contains missing submissions
     * @return a list of the editions where any of the projects contains missing submissions
     */
    public Edition[] returnEditionsWithProjectsMissingSubmissionsInTasks();

    /**
     * Returns all projects of the given edition that contain missing submissions
     * @param index Edition
     * @return list of projects with missing submissions
     * @throws InvalidIndexException Invalid index error
     */
    public Project[] returnProjectsWithMissingSubmissions(int index) throws InvalidIndexException;

    /**
     * Returns the number of projects given an index edition
     * @param index Edition
     * @return int
     * @throws InvalidIndexException Invalid index
     */
    public int returnNumberOfProjects(int index) throws InvalidIndexException;

    /**
     * Returns the number of editions in the list
     * @return int
     */
    public int returnNumberOfEditions();

    /**
     * Returns information about the progress of the project
     * @param index Edition
     * @param programmingCode String
     * @return String
     * @throws InvalidIndexException Invalid index given
     */
    public String returnProjectProgress(int index, String programmingCode) throws InvalidIndexException;

    /**
     * Returns information about the progress of the edition given by its index
     * @param index Edition
     * @return String
     * @throws InvalidIndexException invalid index
     */
    public String returnEditionProgress(int index) throws InvalidIndexException;
    /**
     * Adds a submission to a project of the active edition
     * @param submission Submission
     * @param programmingCode String
     * @param name String
     * @param theme String
     * @throws InvalidProjectNameException The given project name doesn't exist
     * @throws InvalidIndexException The given index doesn't exist
     *
     */
    public void addProjectSubmissionToActiveEdition(Submission submission, String programmingCode,  String name, String theme) throws InvalidProjectNameException, InvalidIndexException;

    /**
     * Returns the information about the editions
     *
     * @return String
     */
    public String listEditionInformation();

    /**
     * Returns information about the registered editions and their projects
     *
     * @return String
     */
    public String listProjectInformationByEdition();

    /**
     * Returns the status of the projects by edition
     *
     * @return String
     */
    public String listProjectStatusByEdition();

}
